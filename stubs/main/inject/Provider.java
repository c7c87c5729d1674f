// Stand-in for Firebase components' Provider (readable package inject): hands out a value on get().
package inject;

public interface Provider {
    Object get();
}
