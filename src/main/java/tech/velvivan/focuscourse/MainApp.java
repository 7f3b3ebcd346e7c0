package tech.velvivan.focuscourse;

import android.app.Application;
import android.content.Context;
import android.os.Process;

import b0.o.c.k;
import b0.o.c.t;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.tencent.bugly.crashreport.CrashReport;

import app.BaseApplication;
import app.i;
import app.bridge.c;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.ScreenUtils;

import y.u.w;

import z.b.a.a.d.a;
import z.b.a.a.d.b;
import z.h.a.d;
import z.h.a.e_2;
import z.h.a.g;

/**
 * Wires routing, logging, crash reporting, screen adaptation and Koin when the process starts.
 */
public final class MainApp
extends BaseApplication {
    public void initialize(Context application) {
        // The flag makes routing init run only once. The interceptor service is looked up only
        // after the flag is set.
        if (!a.b_3) {
            a.c = b.a_4;
            a.c.info("ARouter::", "ARouter init start.");
            b.a(this);
            a.b_3 = true;
            if (a.b_3) {
                b.h = (InterceptorService) a.a().a("/arouter/service/interceptor").navigation();
            }
            b.a_4.info("ARouter::", "ARouter init over.");
        }
        g.b builder = new g.b(null);
        builder.e = "FocusCourse";
        if (builder.d == null) {
            builder.d = new d();
        }
        g formatStrategy = new g(builder, null);
        c logAdapter = new c(formatStrategy, formatStrategy);
        // Each call appends another adapter to the shared list, so running this twice doubles the
        // log output.
        e_2.a.b.add(logAdapter);

        // Read the current process name so crash reports are uploaded only from the main process.
        int pid = Process.myPid();
        String processName;
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            try {
                String line = reader.readLine();
                int start = 0;
                // If readLine returns null, this throws. The outer catch then leaves processName
                // null.
                int end = line.length() - 1;
                boolean startFound = false;
                // This trims every char <= ' ' from both ends, including the NUL that ends
                // cmdline. For example, "app.name\0" becomes "app.name".
                while (start <= end) {
                    boolean isBlank = line.charAt(startFound ? end : start) <= ' ';
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
                processName = line.subSequence(start, end + 1).toString();
            } catch (Throwable throwable) {
                // Closes the reader with the pending throwable, then rethrows it to the outer
                // catch.
                w.a(reader, throwable);
                throw throwable;
            }
            w.a((Closeable) reader, (Throwable) null);
        } catch (Exception exception) {
            e_2.a.a(exception, "getProcessName", new Object[0]);
            processName = null;
        }
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Uploads are allowed when the process name is unknown or equals the package name, meaning
        // the main process.
        strategy.setUploadProcess(processName == null || k.a((Object) processName, (Object) getPackageName()));
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance();
        // Index 1 of the raw screen size is the height.
        autoSizeConfig.setScreenHeight(ScreenUtils.getRawScreenSize(this)[1]);
        autoSizeConfig.setUseDeviceSize(true);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        if (k.a("release", (Object) "qa")) {
            i.g.a(this);
        }
        e.a.d.c.a.b.a(this);
        z.d.a.b.a.a defaultInstance = z.d.a.b.a.a.a;

        // Start Koin and register the application context and instance as singletons.
        e0.c.c.b koinApplication = e0.c.c.b.c.a();
        // Only one Koin application may be started per process. A second start throws here.
        if (e0.c.c.d.a.a != null) {
            throw new e0.c.c.f.d("A Koin Application has already been started");
        }
        e0.c.c.d.a.a = koinApplication;
        if (e0.c.c.b.c.b().a(e0.c.c.h.b.INFO)) {
            e0.c.c.b.c.b().c("[init] declare Android Context");
        }
        e0.c.c.l.a rootDefinitions = koinApplication.a.b.a_4;
        e0.c.a.a.a.a contextProvider = new e0.c.a.a.a.a(this);
        e0.c.c.e.c contextKind = e0.c.c.e.c.Single;
        // Context and Application are both registered as singletons in the root scope before the
        // app module loads.
        e0.c.c.e.b contextDefinition = new e0.c.c.e.b<>(null, null, t.a(Context.class));
        contextDefinition.c = contextProvider;
        contextDefinition.a(contextKind);
        rootDefinitions.a(contextDefinition);

        e0.c.c.l.a appDefinitions = koinApplication.a.b.a_4;
        e0.c.a.a.a.b applicationProvider = new e0.c.a.a.a.b(this);
        e0.c.c.e.c applicationKind = e0.c.c.e.c.Single;
        e0.c.c.e.b applicationDefinition = new e0.c.c.e.b<>(null, null, t.a(Application.class));
        applicationDefinition.c = applicationProvider;
        applicationDefinition.a(applicationKind);
        appDefinitions.a(applicationDefinition);

        e0.c.c.i.a appModule = e.a.a.y.i.a_4;
        koinApplication.a(w.e(appModule));

        // Eager instances are created here. The elapsed time is measured only when DEBUG logging
        // is on.
        if (e0.c.c.b.b_3.a(e0.c.c.h.b.DEBUG)) {
            b0.u.c startMark = b0.u.e_2.b.a();
            koinApplication.a.a();
            double elapsedMillis = b0.u.d.b(startMark.a());
            e0.c.c.b.b_3.a("instances started in " + elapsedMillis + " ms");
        } else {
            koinApplication.a.a();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs after attachBaseContext, so Koin is already started when initialize runs.
        initialize(this);
    }
}
