/*
 * At process start, registers four shared objects in the root scope under class keys, so later
 * lookups with the same keys get these instances.
 */
package bitpit.launcher;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.actions.ClassKey;
import app.actions.DefaultUpdateTask;
import app.actions.DownloadTaskList;
import app.actions.DownloadTaskListKey;
import app.actions.KoinContextHolder;
import app.actions.KoinScope;
import app.actions.UpdateBackend;
import app.actions.UpdatedUpdateTask;

import java.util.concurrent.Executors;

import bitpit.launcher.savesystem.Database_Impl;

/**
 * The app's start: fills the service registry with what the jobs resolve from it.
 */
public class LauncherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so these declarations exist
        // before the activities look them up.
        KoinScope scope = (KoinScope) KoinContextHolder.get().scopeRegistry.rootScope;
        scope.declare(ClassKey.of(SharedPreferences.class), PreferenceManager.getDefaultSharedPreferences(this));
        scope.declare(ClassKey.of(Database_Impl.class), new Database_Impl(this));
        // A new single-thread executor is created here and handed to the update backend.
        scope.declare(ClassKey.of(UpdatedUpdateTask.class), new DefaultUpdateTask(new UpdateBackend(Executors.newSingleThreadExecutor())));
        // Registered under DownloadTaskListKey rather than the list's own class, so lookups must
        // use that key.
        scope.declare(ClassKey.of(DownloadTaskListKey.class), new DownloadTaskList());
    }
}
