/*
 * Base activity that reads the stored theme mode in onCreate and colors the status and navigation
 * bars to match it. On Android M and later, mode 0 gives both bars the black toolbar color and
 * clears the light-status-bar flag. Any other mode gives both bars the plain toolbar color and
 * sets that flag, so the status icons turn dark. Older versions keep their default bars.
 */
package com.tellenex.numerology2.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.tellenex.numerology2.R;

import com.tellenex.numerology2.settings.AppSettings;

public class BaseAppCompatActivity extends AppCompatActivity {
    
    public int themeMode;
    
    public void applySystemBarColors() {
        
        int uiFlags = getWindow().getDecorView().getSystemUiVisibility();
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The window has to draw the system bar backgrounds, or the status and navigation bar
            // colors set below have no visible effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int statusBarColor = R.color.colorToolbarBlack;
            int navigationBarColor = R.color.colorToolbar;
            if (themeMode == 0) {
                // dark theme: light status bar icons, dark bars
                getWindow().getDecorView().setSystemUiVisibility(uiFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                navigationBarColor = R.color.colorToolbarBlack;
            } else {
                statusBarColor = R.color.colorToolbar;
                getWindow().getDecorView().setSystemUiVisibility(uiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            getWindow().setStatusBarColor(getColor(statusBarColor));
            getWindow().setNavigationBarColor(getColor(navigationBarColor));
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // themeMode must be set before applySystemBarColors runs, because that method reads it.
        // Subclasses read the same setting again to choose their own layout.
        themeMode = AppSettings.getInstance(this).getThemeMode();
        
        applySystemBarColors();
    }
}
