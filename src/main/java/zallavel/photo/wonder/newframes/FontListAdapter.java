/*
 * Feeds the font dialog's list a fixed ten rows, one per FontLoader typeface, each showing the
 * same prompt drawn in that row's font. Row views are reused through a FontViewHolder kept in the
 * view's tag. The row whose position equals CommentActivity.selectedFont gets a yellow background.
 */
package zallavel.photo.wonder.newframes;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class FontListAdapter extends BaseAdapter {
	
	final CommentActivity commentActivity;
	
	LayoutInflater inflater = null;
	private Activity activity;

	public FontListAdapter(CommentActivity commentActivity, Activity activity) {

		super();
		this.commentActivity = commentActivity;

		this.activity = activity;

		inflater = (LayoutInflater) this.activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

	}
	
	@Override
	public int getCount() {

		// The count is fixed at ten to match FontLoader's array; a larger count would index past
		// its end.
		return 10;
	}

	@Override
	public Object getItem(int position) {

		// Items are just their positions; getView derives the typeface from the position.
		return position;
		
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final FontViewHolder holder;

		if (convertView == null) {

			convertView = inflater.inflate(R.layout.font_text, null);
			holder = new FontViewHolder(this);

			holder.text = convertView.findViewById(R.id.fonttype);
			convertView.setTag(holder);

		} else {

			holder = (FontViewHolder) convertView.getTag();

		}

		holder.text.setText("Please select a font type");
		
		// A new FontLoader is created for every row drawn, so each call reads all ten font files.
		final FontLoader fontLoader = new FontLoader(activity);

		if (position == commentActivity.selectedFont) {

			holder.text.setBackgroundColor(Color.YELLOW);
			
		} else {

			// The reset to transparent matters because a reused view may still carry the yellow of
			// the row it showed before.
			holder.text.setBackgroundColor(Color.TRANSPARENT);
			
		}

		/* Set Different font to text */
		holder.text.setTypeface(fontLoader.getTypeface(position));

		return convertView;
		
	}
	
}
