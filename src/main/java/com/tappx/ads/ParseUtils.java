package com.tappx.ads;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public class ParseUtils {
    /**
     * Matches "0%" to "99%" and "100%", with no sign or decimals.
     */
    private static Pattern percentPattern = Pattern.compile("((\\d{1,2})|(100))%");
    private static Pattern timePattern = Pattern.compile("\\d{2}:\\d{2}:\\d{2}(.\\d{3})?");

    public static String readStream(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read starts at 0, so the first write adds nothing. Reading continues until -1, the bytes
        // are decoded once at the end (so a character split across reads stays whole), and the
        // stream is closed on every path.
        try {
            for (int read = 0; read != -1; read = stream.read(buffer)) {
                output.write(buffer, 0, read);
            }
        } finally {
            stream.close();
        }
        return output.toString();
    }

    public static boolean isPercentage(String value) {
        return !TextUtils.isEmpty(value) && percentPattern.matcher(value).matches();
    }

    @Nullable
    public static Integer parseDurationMillis(@Nullable String data) {
        if (data == null) {
            return null;
        }
        String[] tArray = data.split(":");
        if (tArray.length != 3) {
            return null;
        }
        int hours = Integer.parseInt(tArray[0]) * 60 * 60 * 1000;
        int minutes = Integer.parseInt(tArray[1]) * 60 * 1000;
        return Integer.valueOf(hours + minutes + ((int) (Float.parseFloat(tArray[2]) * 1000.0f)));
    }

    public static boolean isValidTime(String offset) {
        return !TextUtils.isEmpty(offset) && timePattern.matcher(offset).matches();
    }
}
