/*
 * Shows one info item in a dialog: its icon, title and description from InfoItems, at the position
 * stored in the arguments. Build it with newInstance so the position is in the arguments, because
 * onCreateDialog reads it from there.
 */
package com.example.garlelin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlelin.data.InfoItems;

@SuppressLint("ValidFragment")
class InfoDetailDialogFragment extends DialogFragment{
    public static InfoDetailDialogFragment newInstance(int position){
        InfoDetailDialogFragment that = new InfoDetailDialogFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        that.setArguments(args);
        return that;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity act = getActivity();
        InfoItems infoItems = new InfoItems(this.getActivity());
        int position = getArguments().getInt("position");
        // Inflated with a null parent because the AlertDialog takes the view through setView.
        View detailView = LayoutInflater.from(this.getActivity()).inflate(R.layout.inc_info_detail2, null);
        ImageView imageView = (ImageView)detailView.findViewById(R.id.iv_01);
        
        TextView textView01 = (TextView)detailView.findViewById(R.id.tv_01);
        TextView textView02 = (TextView)detailView.findViewById(R.id.tv_02);
        
        // The position indexes icons, titles and descriptions alike, so it must be valid for all
        // three arrays.
        imageView.setImageResource(infoItems.icons[position]);
        textView01.setText(infoItems.titles[position]);
        textView02.setText(infoItems.descriptions[position]);
        return new AlertDialog.Builder(act)
                .setView(detailView)
                .setNegativeButton(R.string.a0_close, null)
                .create();
    }
}
