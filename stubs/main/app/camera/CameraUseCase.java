// Stand-in for the CameraX use case class that the merged app/adapter/MultiAdapter.java names as a config's target class.
package app.camera;

public class CameraUseCase {
}
