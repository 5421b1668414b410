/*
 * Shows a modal dialog whose content is the agreed_person layout, found by name at runtime, and
 * reports the answer to the AIR side as a RET_AGREED status event. The confirm button sends "1";
 * the back key dismisses the dialog and sends "0". The static openAgreedDialog wraps a new
 * instance around the given FREContext, so each dialog keeps its own context and activity. Menu
 * and search keys are consumed and outside touches do not close it, which leaves those two paths
 * as the only answers.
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

public class AgreedPersonInfo {
	private static final String AGREEDPERSON_FILE = "agreed_person.dat";

	private FREContext mContext = null;
	private Activity mAct = null;

	private AlertDialog mDlgAgree = null;
	public static boolean checkAgreed(Activity act) {
		return false;
	}
	public AgreedPersonInfo(FREContext mCtx) {
		mAct = mCtx.getActivity();
		mContext = mCtx;
	}

	/**
	 * The level is "1" or "0" as a string because status events carry only string code and level
	 * values.
	 */
	private void callbackAgreed(boolean isAgreed) {
		if (isAgreed)
			mContext.dispatchStatusEventAsync("RET_AGREED", "1" );
		else
			mContext.dispatchStatusEventAsync("RET_AGREED", "0" );
	}

	public boolean openAgreedDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mAct);

		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setTitle("개인정보(취급) 안내");
		Resources res = mAct.getResources();
		// getIdentifier returns 0 if the app package has no layout with that name.
		int resid = res.getIdentifier("agreed_person", "layout", mAct.getPackageName());
		
		LayoutInflater inflater = LayoutInflater.from(mAct);
		View layout = inflater.inflate(resid, null);
		builder.setView(layout);

		builder.setPositiveButton("확인", new DialogInterface.OnClickListener() 
		{   
			public void onClick(DialogInterface dialog, int which) 
			{
				setAgreed();
			} 
		} );

		builder.setOnKeyListener( new DialogInterface.OnKeyListener() 
		{
			public boolean onKey (DialogInterface dialog, int keyCode, KeyEvent msg) 
			{
				boolean bHandled = false;
				if( keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_SEARCH )
				{	// 메뉴버튼과 서치버튼 끈다.
					bHandled = true;
				}
				else if( keyCode == KeyEvent.KEYCODE_BACK )
				{	// 뒤로가기 버튼은 거부로 처리한다.
					// The null check is needed because the listener is set on the builder before
					// create assigns the dialog.
					if( mDlgAgree != null )
						mDlgAgree.dismiss();
					setNotAgreed();
					bHandled = true;
				}
			
				return bHandled;
			}
		} );
		
		mDlgAgree = builder.create();
		mDlgAgree.setCanceledOnTouchOutside(false);
		mDlgAgree.show();
		
		return true;
	}

	public static boolean openAgreedDialog(FREContext mCtx) {
		AgreedPersonInfo agree = new AgreedPersonInfo(mCtx);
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
