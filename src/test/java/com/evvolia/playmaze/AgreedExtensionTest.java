/*
 * Drives the agreement flow of AgreedExtension: showAgreed opens a first dialog, and confirming it
 * opens a second. The tests check the single RET_AGREED status event that each path sends.
 */
package com.evvolia.playmaze;

import static air.com.sk.new_.HostExample.call;
import static air.com.sk.new_.HostExample.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.adobe.fre.FREContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AgreedExtensionTest {
	private FREContext context;

	@Before
	public void showAgreed() throws Exception {
		context = load("com.evvolia.playmaze.AgreedExtension");
		call(context, "showAgreed");
		assertEquals("이용약관 수집 안내", shadowOf(latest()).getTitle());
	}

	private static AlertDialog latest() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void confirm() {
		// Clicks the positive button, then idles the main looper so the next dialog or the status
		// event is in place before the asserts.
		latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void back() {
		// Sends only a back key-down with no key-up; the tests expect this alone to close the
		// dialog and report 0.
		latest().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void agreeingToBothSendsOne() {
		confirm();
		assertEquals("개인정보(취급) 안내", shadowOf(latest()).getTitle());
		assertEquals(List.of(), context.statusEvents);
		confirm();
		assertEquals(List.of("RET_AGREED 1"), context.statusEvents);
	}

	@Test
	public void backOnTheFirstSendsZeroAndOpensNoSecond() {
		back();
		// Still the first dialog's title, because back there sends 0 without ever showing the
		// second dialog.
		assertEquals("이용약관 수집 안내", shadowOf(latest()).getTitle());
		assertFalse(latest().isShowing());
		assertEquals(List.of("RET_AGREED 0"), context.statusEvents);
	}

	@Test
	public void backOnTheSecondSendsZero() {
		confirm();
		back();
		assertFalse(latest().isShowing());
		assertEquals(List.of("RET_AGREED 0"), context.statusEvents);
	}
}
