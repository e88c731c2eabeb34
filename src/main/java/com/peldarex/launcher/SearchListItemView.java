/*
 * A row view that stacks up to three text lines down from the top inset, skipping null lines, and
 * can add one-pixel top border segments. sharedData must be set before drawing, and each style
 * must be set before measuring or drawing a line that uses it.
 */
package com.peldarex.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

/**
 * A search result's title and set detail lines; the top border's left part spans the inset.
 */
class SearchListItemView extends View {

	private final int inset;
	private TextPaint textStyle;
	private TextPaint detailsStyle;
	private DrawCache sharedData;
	private String text;
	private String details;
	private String details2;
	private boolean showBorderTopLeft;
	private boolean showBorderTopRight;

	SearchListItemView(Context context) {
		super(context);
		// 12dp converted to pixels and truncated, for example 24 at density 2.0.
		inset = (int) (12 * getResources().getDisplayMetrics().density);
	}

	void setTextStyles(TextPaint textStyle, TextPaint detailsStyle) {
		this.textStyle = textStyle;
		this.detailsStyle = detailsStyle;
	}

	void setSharedData(DrawCache sharedData) {
		this.sharedData = sharedData;
	}

	void setText(String text) {
		this.text = text;
	}

	void setDetails(String details) {
		this.details = details;
	}

	void setDetails2(String details2) {
		this.details2 = details2;
	}

	void setShowBorderTopLeft(boolean show) {
		showBorderTopLeft = show;
	}

	void setShowBorderTopRight(boolean show) {
		showBorderTopRight = show;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The inset above and below plus one font spacing per non-null line; for example, a title
		// and details at density 1 give 24 plus two spacings.
		int height = 2 * inset + lineHeight(text, textStyle) + lineHeight(details, detailsStyle)
				+ lineHeight(details2, detailsStyle);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each call returns the next line's top, so a null line leaves no gap.
		int y = drawLine(canvas, text, textStyle, inset);
		y = drawLine(canvas, details, detailsStyle, y);
		drawLine(canvas, details2, detailsStyle, y);
		Rect border = sharedData.getRect();
		if (showBorderTopLeft) {
			// The left segment covers x from 0 to inset and the right from inset to the width,
			// each one pixel high and painted with detailsStyle.
			border.set(0, 0, inset, 1);
			canvas.drawRect(border, detailsStyle);
		}
		if (showBorderTopRight) {
			border.set(inset, 0, getWidth(), 1);
			canvas.drawRect(border, detailsStyle);
		}
	}

	// Draws the line, if set, with its top at y; returns the top of the next line.
	private int drawLine(Canvas canvas, String line, TextPaint style, int y) {
		if (line == null)
			return y;
		// ascent is negative, so subtracting it places the baseline below the line's top.
		canvas.drawText(line, inset, y - style.ascent(), style);
		return y + lineHeight(line, style);
	}

	private static int lineHeight(String line, TextPaint style) {
		// Rounding the spacing up keeps stacked lines from overlapping.
		return line == null ? 0 : (int) Math.ceil(style.getFontSpacing());
	}
}
