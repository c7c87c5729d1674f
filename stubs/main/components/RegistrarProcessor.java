// Stand-in for Firebase's ComponentRegistrarProcessor (turns a registrar into the components to register) under
// the name the merged app/ads/ConfigEventHandler.java implements.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List components(ComponentRegistrar componentRegistrar);
}
