// Stand-in for Firebase transport's event-store function (a step run on a database or cursor) under the name the
// merged app/ads/ConfigEventHandler.java implements.
package store;

public interface StoreFunction {
    Object apply(Object input);
}
