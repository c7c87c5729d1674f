// Stand-in for a CameraX quirk that carries a workaround, as the merged app/adapter/MultiAdapter.java reads it.
package app.workarounds;

public class WorkaroundQuirk {
    public final Object workaround;

    public WorkaroundQuirk(Object workaround) {
        this.workaround = workaround;
    }
}
