/* Stand-in for Glassbox's start-up settings (com.clarisite.mobile; not served). */
package com.clarisite.mobile;

import android.content.Context;

/**
 * Built through StartupSettingsBuilder, whose withApplicationCtx keeps the given context's
 * application context, or null for null, which Glassbox.start rejects.
 */
public final class StartupSettings {
    private final Context applicationContext;
    private final boolean hybridMode;

    private StartupSettings(Context applicationContext, boolean hybridMode) {
        this.applicationContext = applicationContext;
        this.hybridMode = hybridMode;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public boolean isHybridMode() {
        return hybridMode;
    }

    public static final class StartupSettingsBuilder {
        private Context applicationContext;
        private boolean hybridMode;

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withApplicationCtx(Context context) {
            this.applicationContext = context == null ? null : context.getApplicationContext();
            return this;
        }

        public StartupSettingsBuilder hybridMode() {
            this.hybridMode = true;
            return this;
        }

        public StartupSettings build() {
            return new StartupSettings(applicationContext, hybridMode);
        }
    }
}
