/*
 * Static helpers for notifications, CDN URLs and date strings; the date methods use yyyy-MM-dd
 * HH:mm:ss in the default zone, while formatDuration formats in UTC.
 */
package com.welrotro.music.utils;

import android.content.Intent;

import com.talrelin.fastkotlin.IApplication;
import com.talrelin.fastkotlin.util.NotificationUtils;
import com.welrotro.music.R;
import com.welrotro.music.common.ApiConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AppUtils {

    public static void sendNotification(String title, String message, Intent intent){
        NotificationUtils.Notifier.show(title, message, intent, IApplication.application, R.mipmap.ic_launcher, null, true);
    }

    public static String toAbsoluteUrl(String url){
        // Example: "img/a.png" becomes the CDN base URL plus "img/a.png"; text starting with
        // "http" is returned as is, null passes through, and the literal text "null" maps to null.
        if (url != null && !url.startsWith("http")){
            if (url.equals("null")) return null;
            url = ApiConfig.getCdnBaseUrl() + url;
        }
        return url;
    }

    public static String getCurrentTime(){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        return df.format(Calendar.getInstance().getTime());
    }

    public static String parseTimeToMillis(String date){
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parsed = df.parse(date);
            // Returns epoch milliseconds as a decimal string; a parse failure is rethrown
            // unchecked.
            return String.valueOf(parsed.getTime());
        }catch (Exception e){
            throw AppUtils.<RuntimeException>sneakyThrow(e);
        }
    }

    public static String formatDuration(long duration){
        // In UTC, so a zone offset by part of an hour does not shift the minutes.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Minutes wrap each hour: 3,725,000 ms is 62 min 5 s and formats as "02:05".
        return format.format(new Date(duration));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast throws the original exception.
        throw (T) thrown;
    }

}
