package com.telrivo.movie.library.common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of DownloadManagerBroadcastReceiver: injects it from the singleton component on its
 * first broadcast. Hilt's processor writes this class; without the Hilt Gradle plugin the
 * receiver extends it by name and calls super.onReceive first.
 */
public abstract class Hilt_DownloadManagerBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((DownloadManagerBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDownloadManagerBroadcastReceiver(UnsafeCasts.<DownloadManagerBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
