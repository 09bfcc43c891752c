/*
 * Keeps one shared instance holding the last code drawn. createBitmap picks four random
 * characters, stores them, then draws them on a 120 by 48 image with three noise lines over them,
 * so only the image last made matches getCode.
 */
package a1617wan.kyzh.com.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;

/**
 * Captcha: createBitmap makes a new code and draws it; getCode gives the code last drawn.
 */
public class Code {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int LENGTH = 4;
    private static final int WIDTH = 120;
    private static final int HEIGHT = 48;
    /**
     * Shared by every caller, so a second createBitmap anywhere replaces the code the first image
     * showed.
     */
    private static Code instance;

    private final SecureRandom random = new SecureRandom();
    private String code = "";

    public static synchronized Code getInstance() {
        if (instance == null) {
            instance = new Code();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            text.append(CHARS[random.nextInt(CHARS.length)]);
        }
        // Stored before drawing; a form must compare input with getCode for the image currently on
        // screen.
        code = text.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(240, 240, 240));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays below 160 so the text is darker than the 240-grey background.
            paint.setColor(Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            // Glyphs start at x = 10 + i * 100 / 4, that is 10, 35, 60 and 85, on a baseline at
            // 33.6 px, with text 28.8 px high.
            canvas.drawText(String.valueOf(code.charAt(i)), 10 + i * (WIDTH - 20) / LENGTH, HEIGHT * 0.7f, paint);
        }
        // Three lines, each channel below 200, drawn after the text so they cross it.
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
