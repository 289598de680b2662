package com.talladex.ilibraries.mediapicker.materialchips.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Makes a square avatar showing the first letter of a name on a colour picked from the name, so
 * the same name always gets the same colour.
 */
public class LetterTileProvider {

    private static final int[] COLOURS = {
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6,
            0xFF4FC3F7, 0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFF8A65};

    private final int tileSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public LetterTileProvider(Context context) {
        tileSize = (int) (48 * context.getResources().getDisplayMetrics().density);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(tileSize * 0.6f);
    }

    public Bitmap getLetterTile(String name) {
        Bitmap bitmap = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        String text = name == null ? "" : name.trim();
        canvas.drawColor(COLOURS[Math.abs(text.hashCode()) % COLOURS.length]);
        if (!text.isEmpty()) {
            String letter = text.substring(0, 1).toUpperCase();
            paint.getTextBounds(letter, 0, 1, bounds);
            canvas.drawText(letter, tileSize / 2f, tileSize / 2f + bounds.height() / 2f, paint);
        }
        return bitmap;
    }
}
