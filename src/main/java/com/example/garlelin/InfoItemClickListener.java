/*
 * Forwards each tap on a grid item to that.showInfoDetail with the tapped position.
 */
package com.example.garlelin;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.garlelin.data.MyApp;

class InfoItemClickListener implements AdapterView.OnItemClickListener{
    final ViewTop that;
    
    InfoItemClickListener(ViewTop that){
        this.that = that;
    }
    
    @SuppressWarnings("rawtypes")
	@Override
    public void onItemClick(AdapterView parentView, View childView,int position, long id) {
        // Logs at error level, and only when MyApp.debug is set.
        if(MyApp.debug)Log.e("ViewTop", "ll_ent_gv.setOnItemClickListener");
        // Only the grid position is passed on. The row id is ignored.
        that.showInfoDetail(position);                
    }               
}
