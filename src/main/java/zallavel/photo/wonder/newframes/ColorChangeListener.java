/*
 * Colour picker callback: OK stores the chosen colour as CommentActivity's text colour and redraws
 * the caption with the current text, size and typeface. Cancel keeps the old colour.
 */
package zallavel.photo.wonder.newframes;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	
	final ColorDialogOpener owner;
	
	ColorChangeListener(ColorDialogOpener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int newColor) {

		owner.activity.textColor = newColor;
		owner.activity.captionView.setCaption(owner.activity.renderCaption(owner.activity.captionText, owner.activity.textSize, owner.activity.textColor, owner.activity.typeface));

	}
}
