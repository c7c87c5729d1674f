// Stand-in for CameraX's DefaultSurfaceProcessor as the merged app/adapter/MultiAdapter.java uses it: its released flag, and a task run
// on its executor with a fallback run when it is released. It keeps the outputs it is handed; nothing is drawn.
package app.processing;

import app.camera.SurfaceOutput;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DefaultSurfaceProcessor {
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final List<SurfaceOutput> outputs = new ArrayList<>();
    private final Executor executor;

    public DefaultSurfaceProcessor(Executor executor) {
        this.executor = executor;
    }

    public void addOutput(SurfaceOutput output) {
        outputs.add(output);
    }

    public void executeSafely(Runnable task, Runnable onFailure) {
        try {
            executor.execute(() -> {
                if (released.get()) {
                    onFailure.run();
                } else {
                    task.run();
                }
            });
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }
}
