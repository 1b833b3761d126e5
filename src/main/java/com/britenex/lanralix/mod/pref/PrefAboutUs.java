/*
 * Shows an about screen without a title bar, built from an icon resource, app name and home link
 * passed in the launching intent's extras. onCreate reads those extras first, then setupViews
 * inflates the layout, sets the icon and button labels, hides the third button and renders the
 * HTML from buildAboutHtml into the text view. The write and close buttons then get listener
 * objects that hold this activity: closing finishes it, and writing hands it to the feedback
 * sender.
 */
package com.britenex.lanralix.mod.pref;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanralix.LayoutIds;
import com.lanralix.ViewIds;
import com.lanralix.ShareApplication;

import java.util.Calendar;

public class PrefAboutUs extends Activity {
	
	// Receive extras 
	protected int iconRes;
	protected String appName;
	protected String homeLink;
	
 	// Layout Views
 	private ImageView iconView;					// icon - iv_01
 	private TextView infoText;					// about - tv_01
 	private Button writeButton;					// write to developer button - inc202_bt_01
 	private Button closeButton;					// close button - inc202_bt_02
 	private Button extraButton;					// hidden - inc202_bt_03
 	
	public void setupViews() {
		setContentView(LayoutIds.shr_pref_about_us);		
		
    	// Package icon
		 iconView = (ImageView)findViewById(ViewIds.iv_01);
		
	    // Info text
	    infoText = (TextView)findViewById(ViewIds.tv_01);
		
		// Buttons
	    writeButton = (Button)findViewById(ViewIds.inc202_bt_01);
 
	    closeButton = (Button)findViewById(ViewIds.inc202_bt_02);
	    
	    extraButton = (Button)findViewById(ViewIds.inc202_bt_03);
	    
	    // Button text
		writeButton.setText("Write to developer");
		closeButton.setText("Close");
		// GONE also removes the button from layout, so it takes no space beside the other two.
		extraButton.setVisibility(View.GONE);
		iconView.setImageResource(iconRes);
		writeButton.setText("Write to developer");

		// Set new info text
		infoText.setText(Html.fromHtml(buildAboutHtml()));
	}
	
	
    public String buildAboutHtml() {
		// Get last copyright year
		Calendar cal = Calendar.getInstance();
    	// The end year comes from the device clock each time the text is built.
    	int year = cal.get(Calendar.YEAR);
		
		// Html.fromHtml turns the h3 tags into headings and the br tags into line breaks; homeLink
		// is inserted as plain text with no anchor tag around it.
		String text = "<h3>About " + appName + "</h3>"
						+ "<p>Release note, News, and Help are available online. Please check<br>"
						+ homeLink+"<br><br></p>"
						+ "<h3>About Us</h3>"
						+ "<p>2009 - "+year+" by Example Studio.<br>"
						+ "All rights reserved<br><br>"
						+ "For more information, please visit<br>"
						+ "www.studio.example</p>";
		return text;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title request below must stay before setupViews, because Android rejects window
        // feature requests once setContentView has run.
        super.onCreate(savedInstanceState);

        // No title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (ShareApplication.debug) Log.e("PrefAboutUs", "onCreate - start");            
                
        Bundle extras = getIntent().getExtras();
        // Without extras, iconRes stays 0 and both strings stay null, which the concatenation in
        // buildAboutHtml prints as the word null.
        if (extras != null)
        {
        	iconRes = extras.getInt("mExtraIconRes");
        	appName = extras.getString("mExtraAppName");
        	homeLink = extras.getString("mExtraHomeLink");
        }

        
        // Setup all views
        setupViews();
 	
        // Setup button listeners
    	writeButton.setOnClickListener(new WriteDeveloperClickListener(this));
    	// Listeners are attached only after setupViews, since the button fields are assigned there
    	// and are null before.
    	closeButton.setOnClickListener(new CloseClickListener(this));

    }
}
