/*
 * Runs the first launch step. It resets the run counter and shows a bare GL surface so that a GL
 * context exists. When the surface is created, the renderer copies the driver's extension, version
 * and renderer strings into the shared GlInfo and marks it initialized. It then starts
 * Activity_Start2 once and finishes this activity. The renderer keeps the owning activity and sets
 * its launchedNext flag from the GL thread, while onResume and onPause pass the lifecycle on to
 * the surface view.
 */
package com.melviria.displaytester;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.melviria.displaytester.data.GlInfo;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * First start step: reads the OpenGL info on a GL surface, then continues with Activity_Start2.
 *
 */
public class Activity_Start1 extends Activity
{
    @SuppressWarnings("unused")
	private static final String TAG = Activity_Start1.class.getSimpleName();

    private GLSurfaceView glView = null;
    /**
     * Set by the renderer before it starts the next step, so that a later onSurfaceCreated, such
     * as after the surface is recreated, does not start Activity_Start2 again.
     */
    private boolean launchedNext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Resets the counter to 0 on each fresh start; Activity_Start2 adds one to it from this
        // value.
        RunCounter.setRunCount(0, this);

        glView = new GLSurfaceView(this);
        // The renderer must be set before the view is attached to the window; it draws nothing and
        // exists only for its onSurfaceCreated callback.
        glView.setRenderer(new GlRenderer(this));

        setContentView(glView);
    }

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume()
	{
		super.onResume();

		glView.onResume();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause()
	{
		glView.onPause();
		
		super.onPause();
	}
	

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	private final static class GlRenderer implements GLSurfaceView.Renderer
	{
	    Activity_Start1 owner = null;
	    
	    public GlRenderer(Activity_Start1 owner)
	    {
	        this.owner = owner;
	    }
	    
		@Override
		public final void onSurfaceCreated(GL10 gl, EGLConfig config)
		{
		    // The three strings are stored first and initialized is set last, so the flag is only
		    // true once the fields are filled.
		    GlInfo si = MyApplication.getGlInfo(owner);
		    
		    si.extensions = gl.glGetString(GL10.GL_EXTENSIONS);
		    si.version = gl.glGetString(GL10.GL_VERSION);
		    si.renderer = gl.glGetString(GL10.GL_RENDERER);
		    
		    si.initialized = true;
            
		    
            if (!owner.launchedNext)
            {
                owner.launchedNext = true;
    		    
                Intent intent = new Intent();
    	
                intent.setClass(owner,Activity_Start2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(0x00010000);
    
                owner.startActivity(intent);
            }
            
            // finish runs even when launchedNext was already set, so a recreated surface still
            // closes this activity.
            owner.finish();
		}

		@Override
		public final void onSurfaceChanged(GL10 gl, int width, int height)
		{
			// nothing to do.
		}

		@Override
		public final void onDrawFrame(GL10 gl)
		{
			// nothing to do.
		}
	}
}
