// Stand-in for a CameraX capture-session quirk that the merged app/adapter/MultiAdapter.java looks up.
package app.workarounds;

public class SessionQuirk {
}
