/*
 * Shows one page of the smiley list as a grid. initGrid works out which slice of smiley indices
 * the page holds and how many pixels each cell takes. It then installs an adapter with one extra
 * cell for delete and a click handler that reports taps to the EmojiListener. Positions 0..count-1
 * are smileys first..first+count-1 and position count is delete, so a short last page still ends
 * with delete.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * One page of the smiley panel: PAGE_SIZE smileys and a delete key at the end.
 */
public class SmileyGrid extends GridView {
	public static final int PAGE_SIZE = 20;

	/**
	 * Index in the full smiley list of this page's first smiley.
	 */
	private int first;
	/**
	 * Smileys on this page, 0 to PAGE_SIZE.
	 */
	private int count;
	private int cellSize;
	private EmojiListener listener;

	public SmileyGrid(Context context) {
		super(context);
	}

	public SmileyGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows page page of sum smileys; each cell is textSize plus twice marginSize dp. type and
	 * pageCount are not needed to lay out one page.
	 */
	public void initGrid(int type, int page, int sum, int textSize, int pageCount, int marginSize) {
		float density = getResources().getDisplayMetrics().density;
		first = page * PAGE_SIZE;
		// With sum 45, page 2 holds 5 smileys and page 3 holds 0, showing only the delete cell.
		count = Math.max(0, Math.min(PAGE_SIZE, sum - first));
		// dp to pixels: textSize 24 and marginSize 4 at density 2 give 64-pixel cells.
		cellSize = (int) ((textSize + 2 * marginSize) * density);
		// 21 cells over 7 columns fill three rows on a full page.
		setNumColumns((PAGE_SIZE + 1) / 3);
		setGravity(Gravity.CENTER);
		setAdapter(new SmileyAdapter());
		setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The listener is read when the tap happens, so it can be set before or after
				// initGrid; taps with none set are dropped.
				if (listener == null)
					return;
				// The delete cell passes index -1 and no name.
				if (position == count) {
					listener.onEmojiAction(EmojiListener.ACTION_DELETE, -1, null);
				} else {
					List<String> names = QQSmileyManager.getSmileyNames(getContext());
					// position is relative to the page, so first is added to index the full list.
					listener.onEmojiAction(EmojiListener.ACTION_INSERT, first + position, names.get(first + position));
				}
			}
		});
	}

	public void setOnSmileySelected(EmojiListener listener) {
		this.listener = listener;
	}

	private class SmileyAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// The extra item is the delete cell.
			return count + 1;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call builds a new cell and ignores convertView.
			if (position == count) {
				TextView delete = new TextView(getContext());
				delete.setText("删除");
				delete.setGravity(Gravity.CENTER);
				delete.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
				return delete;
			}
			ImageView image = new ImageView(getContext());
			image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			image.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
			image.setImageDrawable(QQSmileyManager.getSmileyDrawable(getContext(), first + position));
			return image;
		}
	}
}
