/*
 * Feeds a list with one row per icon in an InfoItems built from the context, showing each icon
 * with the title and subtitle at the same index. Rows are inflated once and reused through a
 * DetailHolder kept in the view's tag.
 */
package com.britenex.garlelin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.garlelin.R;
import com.garlelin.data.InfoItems;

public class DetailAdapter extends BaseAdapter
{
	private InfoItems dataSource;
	private LayoutInflater inflater;
	
	
	
	public DetailAdapter(Context context)
	{
		inflater	= LayoutInflater.from(context);
		dataSource	= new InfoItems(context);
	}
	
	@Override
	public int getCount()
	{
		// The icon array sets the row count, so titles and subtitles must be at least as long or
		// getView throws.
		return dataSource.icons.length;
	}

	@Override
	public Object getItem(int position)
	{
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		DetailHolder holder;
		
		if( convertView == null )
		{
			convertView	= inflater.inflate(R.layout.inc_info_detail, parent, false);
			
			holder		= new DetailHolder();
			holder.icon	= (ImageView)convertView.findViewById(R.id.iv_01);
			holder.title	= (TextView)convertView.findViewById(R.id.tv_01);
			holder.subtitle	= (TextView)convertView.findViewById(R.id.tv_02);
			
			convertView.setTag(holder);
		}
		else
			holder	= (DetailHolder)convertView.getTag();
			
			
		// Newlines become spaces so a multi-line subtitle, e.g. "a\nb", shows as "a b".
		String subtitle = dataSource.subtitles[position].replace("\n", " " );
		holder.icon.setImageResource( dataSource.icons[position] );
		holder.title.setText( dataSource.titles[position] );
		holder.subtitle.setText( subtitle );
		
		return convertView;
	}
}
