// Stand-in for Firebase's ComponentRegistrar (Firebase is not served here): a registrar hands out its components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<ta.b_2<?>> getComponents();
}
