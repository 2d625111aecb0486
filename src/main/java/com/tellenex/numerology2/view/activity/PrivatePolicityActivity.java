/*
 * Shows a privacy-policy web page in a WebView with JavaScript turned on. On Android 9 and later,
 * onCreate first looks up the name of the running process. When that name differs from the package
 * name, it gives WebView a per-process data directory suffix.
 */
package com.tellenex.numerology2.view.activity;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.tellenex.numerology2.R;
import app.numerology.core.utils.PolicyWebViewClient;

public class PrivatePolicityActivity extends AppCompatActivity {
    public WebView webView;
    /**
     * Finds the entry in the ActivityManager list whose pid equals this process's pid. Returns
     * null when none matches or when any exception is thrown, including one from a null list.
     */
    public String getCurrentProcessName() {
        String processName = null;
        try {
            // Get the current process ID (PID) number
            int pid = android.os.Process.myPid();
            // Traverse the current process list to obtain the process name corresponding to the PID
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
                if (procInfo.pid == pid) {
                    processName = procInfo.processName;
                    break;
                }
            }
        } catch (Exception e) {
            // On failure the process name stays null
        }
        return processName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The suffix can only be set before this process creates its first WebView, so this block
        // must stay ahead of setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // String.valueOf turns a null name into the text "null". That text differs from
                // the package name, so it becomes the suffix.
                String processName = String.valueOf(getCurrentProcessName());
                if (!getPackageName().equalsIgnoreCase(processName)) {
                    // Secondary processes get their own WebView data directory
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception e) { }
        }

        setContentView(R.layout.private_policity_activity);
        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new PolicyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://policy-host.example/privatpol.htm");
    }

}
