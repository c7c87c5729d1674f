// Stand-in for ProfileInstaller's DiagnosticsCallback under the name the merged app/adapter/MultiAdapter.java implements.
package app.profile;

public interface DiagnosticsCallback {
    void onResult(int code, Object data);

    void onDiagnostic();
}
