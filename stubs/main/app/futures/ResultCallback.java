// Stand-in for Guava/CameraX's FutureCallback under the name the merged app/adapter/MultiAdapter.java implements.
package app.futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
