/*
 * Creates an OpenGL surface only to capture the extension, version and renderer strings into the
 * shared GlInfo from MyApplication, then starts Start2Activity and finishes. It also resets the
 * saved detection cycle number to 0, which Start2Activity later increments.
 */
package com.melviria.displaytester;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.melviria.displaytester.util.GlInfo;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Start1Activity extends Activity {
	private static final String TAG = Start1Activity.class.getSimpleName();
	
	private GLSurfaceView m_glSurfaceView;
	
	private boolean m_launchedNext = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Preferences.saveDetectCycleNr(0, this);
		
		m_glSurfaceView = new GLSurfaceView(this);
		m_glSurfaceView.setRenderer(new GlRenderer(this));		
		setContentView(m_glSurfaceView);

	}

	@Override
	protected void onResume() {
		super.onResume();
		
		m_glSurfaceView.onResume();
	}

	@Override
	protected void onPause() {
		m_glSurfaceView.onPause();
		
		super.onPause();
		
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	

	private final static class GlRenderer implements GLSurfaceView.Renderer {

		/**
		 * Back reference the renderer thread uses to reach the GlInfo, the launch flag,
		 * startActivity and finish.
		 */
		Start1Activity m_a;
		
		public GlRenderer(Start1Activity a) {
			m_a = a;
		}
		
		@Override
		public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
			GlInfo glInfo = MyApplication.getGlInfo(m_a);
			
			glInfo.extensions = gl.glGetString(GL10.GL_EXTENSIONS);
			glInfo.version = gl.glGetString(GL10.GL_VERSION);
			glInfo.renderer = gl.glGetString(GL10.GL_RENDERER);
			
			// Set only after all three strings have been stored.
			glInfo.ready = true;
			
			// onSurfaceCreated can run again when the EGL context is recreated. m_launchedNext
			// keeps Start2Activity from being started twice, while finish is still called every
			// time.
			if (!m_a.m_launchedNext) {
				m_a.m_launchedNext = true;
				
				Intent intent = new Intent();
				intent.setClass(m_a, Start2Activity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				m_a.startActivity(intent);
				
			}
			
			m_a.finish();
	    }

		@Override
	    public final void onSurfaceChanged(GL10 gl, int width, int height) {
	    }

		@Override
	    public final void onDrawFrame(GL10 gl) {
	    }
		
	}

}
