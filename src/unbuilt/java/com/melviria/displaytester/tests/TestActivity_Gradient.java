/*
 * Shows a full-screen four-colour gradient whose corner colours the user edits with red, green and
 * blue seek bars, and turns the colour layout with the device. Four colour objects hold the
 * editable values. rotateCorners assigns them to the four screen corners for the current
 * orientation and maps the selected colour to a screen slot. updateColorLabels, updateSeekBars and
 * updateCornerLabels read those assignments to push colours to the GradientView, the button texts
 * and the bars. The orientation listener, enabled in onResume and disabled in onPause, reruns the
 * mapping whenever the computed orientation code changes.
 */
package com.melviria.displaytester.tests;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.NativeC;
import com.melviria.displaytester.R;
import com.melviria.displaytester.data.AppSettings;
import com.melviria.displaytester.data.ColorValue;

public class TestActivity_Gradient extends BaseTestActivity
{
	private GradientView gradientView;
	
	private OrientationEventListener orientationListener;

	/**
	 * Orientation code 1 to 4 set by the listener; the initial 3 selects the default layout in
	 * rotateCorners.
	 */
	private int orientation = 3;
	/**
	 * Last orientation code acted on, so the corners are only reassigned when the code changes.
	 */
	private int lastOrientation = orientation;
	
	private ColorValue redColorSel = null;
	private ColorValue yellowColorSel = null;
	private ColorValue magentaColorSel = null;
	private ColorValue blueColorSel = null;
	
	private ColorValue topLeftColorSel = null;
	private ColorValue bottomLeftColorSel = null;
	private ColorValue topRightColorSel = null;
	private ColorValue bottomRightColorSel = null;
	
	private SeekBar redSeekBar;
	private SeekBar greenSeekBar;
	private SeekBar blueSeekBar;
	
	/**
	 * Picks which colour object the bars edit, numbered by its corner in the default layout: 1
	 * redColorSel top left, 2 magentaColorSel top right, 3 blueColorSel bottom right, 4
	 * yellowColorSel bottom left.
	 */
	private int selectedCorner = 1;
	/**
	 * Screen slot where the selected colour currently sits, numbered clockwise: 1 top left, 2 top
	 * right, 3 bottom right, 4 bottom left; derived by rotateCorners.
	 */
	private int selectedSlot = 1;
	
	private boolean settingsVisible = true;

	/**
	 * Shows or hides the settings panel, records the state that onToggleControls flips, and then
	 * refreshes the overlay.
	 */
	private void setSettingsVisible(boolean visible)
	{
		RelativeLayout rl = (RelativeLayout)findViewById(R.id.testactivity_gradient_settings_layout);
		
		if (visible)
		{
			rl.setVisibility(View.VISIBLE);
		}
		else
		{
			rl.setVisibility(View.INVISIBLE);
		}
		
		settingsVisible = visible;
		
		updateOverlay();
	}

	@Override
	final boolean onToggleControls()
	{
		setSettingsVisible(!this.settingsVisible);
		return true;
	}
	
	
    /* (non-Javadoc)
	 * @see com.melviria.displaytester.tests.BaseTestActivity#onOverlayVisibilityChanged(boolean)
	 */
	@Override
	public final void onOverlayVisibilityChanged(boolean shown)
	{
		// Refreshes the overlay only when it has just been hidden.
		if (!shown)
		{
			updateOverlay();
		}
	}
	
	
	/* (non-Javadoc)
	 * @see com.melviria.displaytester.tests.BaseTestActivity#getOverlayTextView()
	 */
	@Override
	protected final TextView getOverlayTextView()
	{
		return (TextView)findViewById(R.id.include_overlaytext);
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Below API 8 the activity finishes without a layout, so none of the fields below are
		// assigned.
		if (Build.VERSION.SDK_INT < 8)
		{
			// needs API level 8
			
			finish();
		}
		else
		{
			setContentView(R.layout.testactivity_gradient);
			
			this.redSeekBar = (SeekBar)findViewById(R.id.testactivity_gradient_seekbar_red);
			this.greenSeekBar = (SeekBar)findViewById(R.id.testactivity_gradient_seekbar_green);
			this.blueSeekBar = (SeekBar)findViewById(R.id.testactivity_gradient_seekbar_blue);
			
			
			// Order matters: the colours must exist before rotateCorners assigns corners, and the
			// GradientView must exist before updateColorLabels, which rotateCorners itself does
			// not call.
			initColors();
			
			rotateCorners(orientation);
			
			this.gradientView = new GradientView(TestActivity_Gradient.this);
			
			updateColorLabels();
			
			updateSeekBars();
	
			orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL)
			{
				@Override
				public final void onOrientationChanged(int angle)
				{
					// Maps the angle to a code: (0,45] gives 1, (45,135] gives 4, (135,225] gives
					// 2, (225,315] gives 3, and above 315 gives 1 again; for example, 100 gives 4.
					// An angle of exactly 0 matches no test and keeps the previous code.
					if (angle == OrientationEventListener.ORIENTATION_UNKNOWN) return;

					if (angle > 0) orientation = 1;
					if (angle > 45) orientation = 4;
					if (angle > 135) orientation = 2;
					if (angle > 225) orientation = 3;
					if (angle > 315) orientation = 1;
					
					if (orientation != lastOrientation)
					{
						lastOrientation = orientation;
						
						rotateCorners(orientation);

						updateColorLabels();
					}
				}
			};
	
			((FrameLayout)findViewById(R.id.testactivity_gradient_frame)).addView(gradientView);
			
			((TextView)findViewById(R.id.testactivity_gradient_butt_hide)).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public final void onClick(View v)
				{
					setSettingsVisible(false);
				}
			});
			
			((TextView)findViewById(R.id.testactivity_gradient_butt_reset)).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public final void onClick(View v)
				{
					// Reset builds new colour objects, so rotateCorners must run again to point
					// the corner fields at them before the labels are refreshed.
					initColors();

					rotateCorners(orientation);

					updateColorLabels();

					updateOverlay();
				}
			});
			
			((TextView)findViewById(R.id.testactivity_gradient_button_ul)).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public final void onClick(View v)
				{
					// Selects colour 1, redColorSel, rather than whatever colour now shows top
					// left; rotateCorners then works out that colour's slot, and that slot is
					// highlighted. The other three buttons work the same way.
					selectedCorner = 1;

					rotateCorners(orientation);
					
					updateSeekBars();
					updateCornerLabels();
					updateColorLabels();

					updateOverlay();
				}
			});

			((TextView)findViewById(R.id.testactivity_gradient_button_ur)).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public final void onClick(View v)
				{
					selectedCorner = 2;

					rotateCorners(orientation);
					
					updateSeekBars();
					updateCornerLabels();
					updateColorLabels();

					updateOverlay();
				}
			});

			((TextView)findViewById(R.id.testactivity_gradient_button_bl)).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public final void onClick(View v)
				{
					selectedCorner = 4;

					rotateCorners(orientation);
					
					updateSeekBars();
					updateCornerLabels();
					updateColorLabels();

					updateOverlay();
				}
			});

			((TextView)findViewById(R.id.testactivity_gradient_button_br)).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public final void onClick(View v)
				{
					selectedCorner = 3;

					rotateCorners(orientation);
					
					updateSeekBars();
					updateCornerLabels();
					updateColorLabels();

					updateOverlay();
				}
			});

	        redSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{
				@Override
				public final void onStopTrackingTouch(SeekBar seekBar)
				{
				}
				
				@Override
				public final void onStartTrackingTouch(SeekBar seekBar)
				{
				}
				
				@Override
				public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
				{
					// Only user drags change a colour; the setProgress calls in updateSeekBars
					// also fire this callback, with fromUser false, and are ignored.
					if (fromUser)
					{
						// Edits the colour chosen by selectedCorner; the corner fields share the
						// same objects, so updateColorLabels then shows the change at its rotated
						// position.
						switch (selectedCorner)
						{
							case 1:
								redColorSel.setRed(progress);
								break;
							case 2:
								magentaColorSel.setRed(progress);
								break;
							case 3:
								blueColorSel.setRed(progress);
								break;
							case 4:
								yellowColorSel.setRed(progress);
								break;
						}

						updateColorLabels();
						
						updateOverlay();
					}
				}
			});

	        greenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{
				@Override
				public final void onStopTrackingTouch(SeekBar seekBar)
				{
				}
				
				@Override
				public final void onStartTrackingTouch(SeekBar seekBar)
				{
				}
				
				@Override
				public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
				{
					if (fromUser)
					{
						switch (selectedCorner)
						{
							case 1:
								redColorSel.setGreen(progress);
								break;
							case 2:
								magentaColorSel.setGreen(progress);
								break;
							case 3:
								blueColorSel.setGreen(progress);
								break;
							case 4:
								yellowColorSel.setGreen(progress);
								break;
						}

						updateColorLabels();
						
						updateOverlay();
					}
				}
			});

	        blueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{
				@Override
				public final void onStopTrackingTouch(SeekBar seekBar)
				{
				}
				
				@Override
				public final void onStartTrackingTouch(SeekBar seekBar)
				{
				}
				
				@Override
				public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
				{
					if (fromUser)
					{
						switch (selectedCorner)
						{
							case 1:
								redColorSel.setBlue(progress);
								break;
							case 2:
								magentaColorSel.setBlue(progress);
								break;
							case 3:
								blueColorSel.setBlue(progress);
								break;
							case 4:
								yellowColorSel.setBlue(progress);
								break;
						}

						updateColorLabels();
						
						updateOverlay();
					}
				}
			});
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();

		// The listener is enabled only when the device can report orientation; otherwise the
		// layout stays at the initial code 3.
		if (this.orientationListener.canDetectOrientation())
			orientationListener.enable();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		this.orientationListener.disable();
	}
	
	/**
	 * Creates fresh colour objects from packed ARGB values, discarding any edits.
	 */
	private void initColors()
	{
		this.redColorSel = new ColorValue(-65536L);
		this.yellowColorSel = new ColorValue(-256L);
		this.magentaColorSel = new ColorValue(-65281L);
		this.blueColorSel = new ColorValue(-16711681L);
	}
	
	/**
	 * Points each corner field at one colour object for the given code and shifts selectedCorner
	 * to get the slot: code 1 adds 3, 2 adds 1, 4 adds 2, and anything else, including 3, adds 0.
	 * With code 1, redColorSel sits bottom left, and selectedCorner 1 gives slot 4.
	 */
	private void rotateCorners(int shift)
	{
		switch (shift)
		{
			case 1:
				
				this.topLeftColorSel = this.magentaColorSel;
				this.bottomLeftColorSel = this.redColorSel;
				this.topRightColorSel = this.blueColorSel;
				this.bottomRightColorSel = this.yellowColorSel;

				selectedSlot = selectedCorner + 3;

				break;
				
			case 2:

				this.topLeftColorSel = this.yellowColorSel;
				this.bottomLeftColorSel = this.blueColorSel;
				this.topRightColorSel = this.redColorSel;
				this.bottomRightColorSel = this.magentaColorSel;

				selectedSlot = selectedCorner + 1;

				break;
				
			case 4:

				this.topLeftColorSel = this.blueColorSel;
				this.bottomLeftColorSel = this.magentaColorSel;
				this.topRightColorSel = this.yellowColorSel;
				this.bottomRightColorSel = this.redColorSel;

				selectedSlot = selectedCorner + 2;
				
				break;
				
			default:

				this.topLeftColorSel = this.redColorSel;
				this.bottomLeftColorSel = this.yellowColorSel;
				this.topRightColorSel = this.magentaColorSel;
				this.bottomRightColorSel = this.blueColorSel;
				
				selectedSlot = selectedCorner;
				
				break;
		}
		
		// The wrap keeps the slot in 1..4; the largest sum, 4 + 3 = 7, becomes 3.
		if (selectedSlot > 4)
			selectedSlot = selectedSlot - 4;
		
		// Refreshes the bars and the highlight but not the gradient, so callers follow with
		// updateColorLabels when the colours must be redrawn.
		updateSeekBars();
		updateCornerLabels();
	}
	
	private void updateColorLabels()
	{
		// Casts each long argb to int as a packed colour for the gradient, and also tints each
		// corner button with its colour.
		this.gradientView.setColors((int) this.topLeftColorSel.argb, (int) this.topRightColorSel.argb, (int) this.bottomLeftColorSel.argb, (int) this.bottomRightColorSel.argb);
		
		((TextView)findViewById(R.id.testactivity_gradient_button_ul)).setTextColor((int) this.topLeftColorSel.argb);
		((TextView)findViewById(R.id.testactivity_gradient_button_ur)).setTextColor((int) this.topRightColorSel.argb);
		((TextView)findViewById(R.id.testactivity_gradient_button_bl)).setTextColor((int) this.bottomLeftColorSel.argb);
		((TextView)findViewById(R.id.testactivity_gradient_button_br)).setTextColor((int) this.bottomRightColorSel.argb);

		// The hex labels add 256 before formatting, so a channel in 0..255 gives three hex digits
		// and dropping the first leaves two: 10 becomes 266, "10a", shown as 0A.
		ColorValue cv = null;

		switch (selectedSlot)
		{
			default:
				cv = this.topLeftColorSel;
				break;
			case 2:
				cv = this.topRightColorSel;
				break;
			case 3:
				cv = this.bottomRightColorSel;
				break;
			case 4:
				cv = this.bottomLeftColorSel;
				break;
		}
		
		((TextView)findViewById(R.id.testactivity_gradient_txt_red)).setText("" + Integer.toHexString(cv.red+256).substring(1).toUpperCase());
		((TextView)findViewById(R.id.testactivity_gradient_txt_green)).setText("" + Integer.toHexString(cv.green+256).substring(1).toUpperCase());
		((TextView)findViewById(R.id.testactivity_gradient_txt_blue)).setText("" + Integer.toHexString(cv.blue+256).substring(1).toUpperCase());
		
	}
	
	private void updateSeekBars()
	{
		ColorValue cv = null;

		switch (selectedSlot)
		{
			default:
				cv = this.topLeftColorSel;
				break;
			case 2:
				cv = this.topRightColorSel;
				break;
			case 3:
				cv = this.bottomRightColorSel;
				break;
			case 4:
				cv = this.bottomLeftColorSel;
				break;
		}

		// Moves the bars to the selected colour's channels; this fires the listeners with fromUser
		// false, so no colour is changed.
		this.redSeekBar.setProgress(cv.red);
		this.greenSeekBar.setProgress(cv.green);
		this.blueSeekBar.setProgress(cv.blue);
	}
	
	/**
	 * Marks every button unselected and then marks the one at selectedSlot, so exactly one button
	 * shows as selected.
	 */
	private void updateCornerLabels()
	{
		((TextView)findViewById(R.id.testactivity_gradient_button_ul)).setText(R.string.gradient_block_unselected);
		((TextView)findViewById(R.id.testactivity_gradient_button_ur)).setText(R.string.gradient_block_unselected);
		((TextView)findViewById(R.id.testactivity_gradient_button_bl)).setText(R.string.gradient_block_unselected);
		((TextView)findViewById(R.id.testactivity_gradient_button_br)).setText(R.string.gradient_block_unselected);

		TextView tv = null;
		
		switch (selectedSlot)
		{
			default:
				tv = (TextView)findViewById(R.id.testactivity_gradient_button_ul);
				break;
			case 2:
				tv = (TextView)findViewById(R.id.testactivity_gradient_button_ur);
				break;
			case 3:
				tv = (TextView)findViewById(R.id.testactivity_gradient_button_br);
				break;
			case 4:
				tv = (TextView)findViewById(R.id.testactivity_gradient_button_bl);
				break;
		}
		
		tv.setText(R.string.gradient_block_selected);
	}
	
	
	/**
	 * Renders the gradient into one bitmap sized from the stored screen dimensions and draws it
	 * unscaled at the view's origin.
	 */
	public static final class GradientView extends View
	{
		private Context context = null;
		
		private NativeC generator = null;
		
		private Bitmap bitmap = null;
		
		/**
		 * These defaults hold only until setColors is first called, which onCreate does through
		 * updateColorLabels.
		 */
		private int tl = 0xFFFF0000;
		private int tr = 0xFF00FF00;
		private int bl = 0xFF0000FF;
		private int br = 0xFFFFFFFF;

		
	    long spareA = 0xFFFFFFFF;
	    long spareB = 0xFFFFFFFF;
        
		public GradientView(Context context)
		{
			super(context);

			this.context = context;
			
			generator = new NativeC();
			
			AppSettings AS = MyApplication.getAppSettings(this.context);
			
			int width = AS.screenWidth;
			int height = AS.screenHeight;
	    
			// Sized once from AppSettings screenWidth and screenHeight; createBitmap throws if
			// either value is zero or less.
			this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}


		@Override
		protected final void onDraw(Canvas canvas)
		{
			super.onDraw(canvas);
			
			// Each draw refills the whole bitmap from the four corner colours through the native
			// generator before drawing it.
			if (generator != null)
				generator.generateFourColorGradient(bitmap, tl, tr, bl, br);

			canvas.drawBitmap(bitmap, 0, 0, null);
		}
		

		
		public final void setColors(int ul, int ur, int bl, int br)
		{
			this.tl = ul;
			this.tr = ur;
			this.bl = bl;
			this.br = br;

			// postInvalidate requests a redraw and may be called from any thread; the new colours
			// take effect at the next onDraw.
			postInvalidate();
		}
	};
}
