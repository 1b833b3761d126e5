/*
 * Builds and resumes ViewTop, then measures and lays out its decor view at exactly 480×800 so the
 * picture has that size whatever size the test window has. It draws the view into a bitmap of the
 * same size and saves it, and only then walks the tree printing texts. The measure and layout
 * steps must come before draw.
 */
package com.example.garlelin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command: runs the real ViewTop in Robolectric, its host here, writes a PNG of the
 * window to target/viewtop.png and prints the texts the screen shows.
 * Run with: mvn test -Dtest=StartViewTop
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartViewTop {
	@Test
	public void start() throws Exception {
		ViewTop activity = Robolectric.buildActivity(ViewTop.class).setup().get();
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/viewtop.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Title: " + activity.getTitle());
		printTexts(root);
		System.out.println("PNG written: target/viewtop.png");
	}

	/**
	 * Depth-first walk that returns at any view that is not VISIBLE, so a hidden subtree prints
	 * nothing. TextViews with empty text are skipped as well.
	 */
	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
		}
	}
}
