/*
 * First of two consent dialogs: shows a modal dialog built from the agreed_use layout, found by
 * name at runtime. Confirming sends no result of its own. Instead it opens the AgreedPersonInfo
 * dialog, whose answer becomes the final RET_AGREED event. Pressing back dismisses this dialog and
 * sends RET_AGREED "0" at once, so the second dialog never appears. Each static openAgreedDialog
 * call builds a new instance around the given FREContext.
 */
package com.evvolia.playmaze;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.adobe.fre.FREContext;

public class AgreedUseInfo {
	private static final String AGREED_FILE = "agreed_use.dat";
	private FREContext mContext = null;
	private Activity mAct = null;

	private AlertDialog mDlgAgree = null;
	public static boolean checkAgreed(Activity act) {
		return false;
	}
	public AgreedUseInfo(FREContext mCtx) {
		mAct = mCtx.getActivity();
		mContext = mCtx;
	}

	/**
	 * A yes chains to the second dialog on the same context, so each path through the flow ends in
	 * one RET_AGREED event.
	 */
	private void callbackAgreed(boolean isAgreed) {
		if (isAgreed)
			AgreedPersonInfo.openAgreedDialog(mContext);
		else
			mContext.dispatchStatusEventAsync("RET_AGREED", "0" );
	}

	public boolean openAgreedDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(mAct);

		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setTitle("이용약관 수집 안내");
		Resources res = mAct.getResources();
		// getIdentifier returns 0 when the app package has no layout named agreed_use.
		int resid = res.getIdentifier("agreed_use", "layout", mAct.getPackageName());
		LayoutInflater inflater = LayoutInflater.from(mAct);
		View layout = inflater.inflate(resid, null);
		builder.setView(layout);

		builder.setPositiveButton("확인", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int which) 
			{
				setAgreed();
			} 
		} );
		builder.setOnKeyListener( new DialogInterface.OnKeyListener() {
			public boolean onKey (DialogInterface dialog, int keyCode, KeyEvent msg) {
				boolean bHandled = false;
				if( keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_SEARCH )
				{	// 메뉴버튼과 서치버튼 끈다.
					bHandled = true;
				}
				else if( keyCode == KeyEvent.KEYCODE_BACK )
				{	// 뒤로가기 버튼은 거부로 처리한다.
					if( mDlgAgree != null )
						mDlgAgree.dismiss();	
					setNotAgreed();
					bHandled = true;
				}
		
				return bHandled;
			}
		} );

		mDlgAgree = builder.create();
		// Outside touches are ignored, leaving the button and the back key as the ways to close
		// the dialog.
		mDlgAgree.setCanceledOnTouchOutside(false);
		mDlgAgree.show();
		return true;
	}

	public static boolean openAgreedDialog(FREContext mCtx) {
		AgreedUseInfo agree = new AgreedUseInfo(mCtx);
		return agree.openAgreedDialog();
	}

	private void setAgreed()
	{
		callbackAgreed(true);
	}
	private void setNotAgreed() 
	{
		callbackAgreed(false);
	}

}
