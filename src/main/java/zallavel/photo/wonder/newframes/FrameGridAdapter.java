/*
 * Supplies the PickFrame grid with one image cell per drawable id in the array passed in, in array
 * order. Cells are recycled through a FrameViewHolder stored in the view's tag, so only a new cell
 * pays for inflation and the view lookup.
 */
package zallavel.photo.wonder.newframes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class FrameGridAdapter extends BaseAdapter {

	final PickFrame frame;
	
	private LayoutInflater inflater = null;
	private int[] frameIds;

	public FrameGridAdapter(PickFrame frame, Activity activity, int[] frameIds) {

		super();
		this.frame = frame;
		inflater = (LayoutInflater) frame
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.frameIds = frameIds;

	}

	public int getCount() {

		return frameIds.length;
		
	}

	public Object getItem(int position) {

		return position;
		
	}

	public long getItemId(int position) {

		return position;
		
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		final FrameViewHolder holder;

		if (convertView == null) {

			convertView = inflater.inflate(R.layout.pick_items, null);
			holder = new FrameViewHolder(this);
			holder.image = convertView
					.findViewById(R.id.griditemimageicon);

			convertView.setTag(holder);
			
		} else
			holder = (FrameViewHolder) convertView.getTag();

		// The position indexes straight into the id array, which is safe because getCount returns
		// that array's length.
		holder.image.setImageResource(frameIds[position]);

		return convertView;
		
	}
	
}
