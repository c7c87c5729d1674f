/*
 * Builds a container component in one of two ways, chosen by kind. Kind 0 reads one piece of app
 * or device information from the container's Context and pairs it with name in an AppInfoValue.
 * Any other kind runs a DeferredComponent's factory inside a system trace section labelled with
 * name. The payload must be the type that kind expects, because create casts it without checking.
 */
package app.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import app.ads.ConfigEventHandler;
import app.components.ComponentFactory;
import app.components.DeferredComponent;
import app.container.ComponentContainer;

public final class AppInfoComponent implements ComponentFactory {
    public final String name;
    public final Object payload;
    /**
     * Picks the branch in create: 0 means an info lookup, and any other value means a traced
     * delegate.
     */
    public final int kind;

    public AppInfoComponent(String name, Object payload, int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int kind = this.kind;
        Object payload = this.payload;
        String name = this.name;
        switch (kind) {
            case 0: {
                FragmentCommand command = (FragmentCommand) payload;
                Context context = (Context) container.get(Context.class);
                // The command's own kind picks the lookup: 16 is the target SDK, 17 the minimum
                // SDK, 18 the device form factor, and any other value the installer package name.
                int commandKind = ((ConfigEventHandler) command).kind;
                // Stays at this default whenever a lookup finds nothing, for example a null
                // ApplicationInfo, a device with none of the checked features, or no recorded
                // installer.
                String value = "";
                switch (commandKind) {
                    case 16: {
                        android.content.pm.ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            value = String.valueOf(applicationInfo2.targetSdkVersion);
                        }
                        break;
                    }
                    case 17: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 18: {
                        int sdk = Build.VERSION.SDK_INT;
                        // The checks run in order and the first match wins, so a device reporting
                        // both television and watch features yields tv.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    }
                    default: {
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        String installerPackageName = packageManager.getInstallerPackageName(packageName);
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                    }
                }
                return new AppInfoValue(name, value);
            }
            default: {
                DeferredComponent wrapper = (DeferredComponent) payload;
                try {
                    // The finally block closes the section even when the factory throws, so begin
                    // and end calls stay paired on this thread.
                    Trace.beginSection(name);
                    return wrapper.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
