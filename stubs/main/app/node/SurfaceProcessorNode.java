// Stand-in for CameraX's SurfaceProcessorNode (the node and its surface processor) under the name the merged
// app/adapter/MultiAdapter.java reads.
package app.node;

public final class SurfaceProcessorNode {
    public final Object processor;

    public SurfaceProcessorNode(Object processor) {
        this.processor = processor;
    }
}
