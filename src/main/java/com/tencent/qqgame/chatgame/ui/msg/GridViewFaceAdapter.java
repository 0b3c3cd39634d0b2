/*
 * Supplies a grid with one face image per entry of a static drawable-id table. The row id of each
 * cell is its drawable id, and getItem returns the position itself. getView reuses a passed-in
 * ImageView or creates an 85×85 pixel one, then tags it with a bracketed code derived from its
 * position.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class GridViewFaceAdapter extends BaseAdapter
{
	private Context context;

	private static int[] faceResIds = {
			2130837701, 2130837702, 2130837718, 2130837729, 2130837740, 2130837751, 2130837762,
			2130837773, 2130837784, 2130837795, 2130837703, 2130837709, 2130837710, 2130837711, 2130837712, 2130837713,
			2130837714, 2130837715, 2130837716, 2130837717, 2130837719, 2130837720, 2130837721, 2130837722, 2130837723,
			2130837724, 2130837725, 2130837726, 2130837727, 2130837728, 2130837730, 2130837731, 2130837732, 2130837733,
			2130837734, 2130837735, 2130837736, 2130837737, 2130837738, 2130837739, 2130837741, 2130837742, 2130837743,
			2130837744, 2130837745, 2130837746, 2130837747, 2130837748, 2130837749, 2130837750, 2130837752, 2130837753,
			2130837754, 2130837755, 2130837756, 2130837757, 2130837758, 2130837759, 2130837760, 2130837761, 2130837763,
			2130837764, 2130837765, 2130837766, 2130837767, 2130837769, 2130837770, 2130837771, 2130837772, 2130837774,
			2130837775, 2130837776, 2130837777, 2130837778, 2130837779, 2130837780, 2130837781, 2130837782, 2130837783,
			2130837785, 2130837786, 2130837787, 2130837788, 2130837789, 2130837790, 2130837791, 2130837792, 2130837793,
			2130837794, 2130837796, 2130837797, 2130837798, 2130837799, 2130837800, 2130837801, 2130837802, 2130837803,
			2130837804, 2130837805, 2130837704, 2130837706, 2130837707, 2130837708
		};

	// ############实现方法###############
	@Override
	public int getCount()
	{

		return faceResIds.length;
	}

	@Override
	public Object getItem(int position)
	{
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		// Returns the drawable resource id, not the position.
		return faceResIds[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		ImageView imageView;
		if (convertView == null)
		{
			imageView = new ImageView(parent.getContext());
			imageView.setLayoutParams(new AbsListView.LayoutParams(85, 85));
			imageView.setScaleType(ImageView.ScaleType.CENTER);
		} else
		{
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(faceResIds[position]);
		// The tag skips numbers at two boundaries. Positions 0–64 map to themselves, 65–99 map to
		// position + 1, and 100 onward map to position + 2. For example, 70 gives "[71]" and 101
		// gives "[103]".
		if (position < 65)
		{
			imageView.setTag("[" + position + "]");
		} else if (position < 100)
		{
			imageView.setTag("[" + (position + 1) + "]");
		} else
		{
			imageView.setTag("[" + (position + 2) + "]");
		}

		return imageView;
	}

}
