/*
 * Floating overlay that samples this process's CPU share and heap use once a second, draws both as
 * filled line graphs and appends each sample to fpsInfo.txt on external storage. Sampling runs on
 * a private HandlerThread, while a main-thread loop refreshes the text and redraws; the two share
 * the sample lists under the view's lock. A long press opens a dialog that starts a timed test:
 * the graph loops stop, the view hides, and every second a row of CPU, memory, traffic, battery
 * and temperature readings goes to a timestamped file. When the end time passes, the view
 * reappears, graph sampling restarts and a dialog shows averages and start-to-end differences read
 * back from that file. Callers get the instance through instance() and place it with addToStage,
 * which starts the graph loops.
 */
package com.yy.mobile.ui.widget.fps;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FpsView extends LinearLayout{
	/**
	 * Monitor for building the instance in instance(); the empty array only serves as a lock
	 * object.
	 */
	final static byte[] lock = new byte[0];
	private static final String TAG = "FpsView";
	/**
	 * Period in ms of both background loops; the main-thread redraw loop runs at this plus 100 ms.
	 */
	private static final long TEST_INTERVAL = 1000;

	private static final String PER_TEST_SCENE_GUANKAN = "guankan";
	private static final String PER_TEST_SCENE_KAIBO = "kaibo";

	/**
	 * Default durations in minutes that the dialog fills in for each scene; both are two
	 * characters long, which matches the setSelection(2) calls that put the cursor at the end.
	 */
	private static final String PER_TEST_SCENE_GUANKAN_DUR = "20";
	private static final String PER_TEST_SCENE_KAIBO_DUR = "30";


	/**
	 * Static, so every FpsView shares one registration state; register and unregister check it so
	 * the context never gets a double call.
	 */
	private static boolean isBatteryReceiverRegistered = false;
	private Paint p;
	private int w = 0;//画布得宽
	private int h = 0;//画布的高
	private float x;//手指的x坐标
	private float y;//手指的y坐标
	private float currCpu;
	private float currMem;

	private float maxCpu;
	private float maxMem;
	private ArrayList<Float> cpuArray;
	private ArrayList<Float> memArray;

	/**
	 * Capacity of both sample lists and the base for x positions: point i is drawn at w*i/(max-1),
	 * so 30 points span the full width.
	 */
	private int max = 30;
	private TextView tf;
	private SafeDispatchHandler handler = new SafeDispatchHandler(Looper.getMainLooper());
	private File testData;
	private String testVersion = "V1";
	/**
	 * Scene chosen in the long-press dialog and written into the test file header; each newly
	 * built dialog resets it to PER_TEST_SCENE_GUANKAN.
	 */
	private static String testScene;
	/**
	 * Percent level from the latest battery broadcast; multiplied by batteryCapacity to estimate
	 * the remaining charge.
	 */
	private int batteryLevel = 0;
	private double batteryCapacity = 0;

	private Path path;
	private Path pathFill;
	private String fileName = "perTest";
	private String fileAppend = ".txt";
	/**
	 * Value file of the sensor found by getTemperaturePath; while null, getTemperature reports
	 * "-1".
	 */
	private String tempPath;
	/**
	 * Own process id; executeTop looks for the top output line that contains both it and
	 * packageName.
	 */
	private int pid;
	private String packageName = "com.duowan.mobile";
	private WindowManager wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);//取得窗口管理器
	private WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
	/**
	 * fpsInfo.txt, recreated empty in the constructor, with one line appended per graph sample.
	 */
	private File file;


	private float mTouchStartX;
	private float mTouchStartY;
	/**
	 * Soft reference, so the view can be reclaimed when nothing else holds it; instance() then
	 * builds a new one.
	 */
	private static SoftReference<FpsView> instance;
	private HandlerThread mDrawLineThread;
	private Handler mDrawLineHandler;
	/**
	 * Wall-clock ms at which the timed test ends, set by the dialog's OK button and checked by
	 * each test step.
	 */
	private static long endTime;
	/**
	 * Background graph loop: runs on mDrawLineThread, takes one sample and reposts itself every
	 * TEST_INTERVAL until stop() or onDestroy removes it.
	 */
	private Runnable getLineDataRunnable = new Runnable() {
		@Override
		public void run() {
			drawLine();
			mDrawLineHandler.postDelayed(getLineDataRunnable, TEST_INTERVAL);
		}
	};
	/**
	 * The TextView is only touched when this runs on the main thread.
	 */
	private Runnable setTextRunnable = new Runnable() {
		@Override
		public void run() {
			if (Looper.myLooper() == Looper.getMainLooper()) {
				setText();
			}
		}
	};
	/**
	 * Main-thread refresh loop with a 1100 ms period. It drops any pending text update before
	 * posting a fresh one, then requests a redraw so onDraw picks up the newest samples. The
	 * repost sits outside the looper check, so the loop continues until it is removed.
	 */
	private Runnable drawLineRunnable = new Runnable() {
		@Override
		public void run() {
			if (Looper.myLooper() == Looper.getMainLooper()) {
				handler.removeCallbacks(setTextRunnable);
				handler.post(setTextRunnable);
				postInvalidate();
			}
			handler.postDelayed(drawLineRunnable, TEST_INTERVAL + 100);
		}
	};

	/**
	 * Undoes the GONE that startTest set, posted to the main thread when a timed test ends.
	 */
	private Runnable showFPSRunable = new Runnable() {
		@Override
		public void run() {
			setVisibility(VISIBLE);
		}};

	/**
	 * Keeps batteryLevel current; an intent without EXTRA_LEVEL sets it to 0.
	 */
	private BroadcastReceiver batteryReveiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();
				if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
					// 从广播中获取当前电池电量值
					batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
				}
			}
		}
	};

	/**
	 * One step of the timed test, run on mDrawLineThread every second. Heap bytes become MB, and
	 * power is the estimated remaining charge, e.g. level 80 with capacity 3000 gives 2400. While
	 * the current time is before endTime it reposts itself; otherwise it shows the view, restarts
	 * the graph loops, schedules the result dialog and unregisters the battery receiver.
	 */
	private Runnable beginTestRunnable = new Runnable() {
		@Override
		public void run() {
			float cpuUsage = getCpuUsage();
			float usedMemSize = getUsedMemorySize() / (1024 * 1024.f);
			float[] streamBytes = getStreamBytes();
			String temperature = getTemperature();
			double power = batteryLevel * batteryCapacity / 100;
			// writeToUpLoadFile takes temperature before power but writes power first, so the file
			// columns are time, cpu, mem, up, down, power, temperature, which is the order
			// showTheResult parses.
			writeToUpLoadFile(String.format("%.1f", cpuUsage), String.format("%.1f", usedMemSize), String.format("%.1f", streamBytes[0]), String.format("%.1f", streamBytes[1]), temperature, String.format("%.1f", power));
			long curTime = System.currentTimeMillis();
			if (curTime < endTime) {
				mDrawLineHandler.postDelayed(beginTestRunnable, TEST_INTERVAL);
			} else {
				handler.post(showFPSRunable);
				start();
				// The summary reads the file this test wrote; it is scheduled only after the final
				// row has been appended above.
				ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
					@Override
					public void run() {
						showTheResult();
					}
				}, 0);
				mDrawLineHandler.removeCallbacks(beginTestRunnable);
				unregisterBatteryReveiver();
			}
		}};


	/**
	 * Private; only instance() builds views. Sets up the translucent gray background, the text
	 * line, empty sample lists and the drawing thread, then deletes and recreates fpsInfo.txt so
	 * each view starts a fresh log. The 200x100 size in wmParams is overwritten by addToWindow.
	 */
	private FpsView(Context context, String packageName) {
		super(context);
		setBackgroundColor(Color.GRAY);
		getBackground().setAlpha(200);
		this.packageName = packageName;
		pid = android.os.Process.myPid();
		tf = new TextView(context);
		tf.setTextSize(12.0f);
		addView(tf);
		path = new Path();
		pathFill = new Path();
		cpuArray = new ArrayList<Float>();
		memArray = new ArrayList<Float>();
		p = new Paint();
		wmParams.x = 0;
		wmParams.y = 0;
		wmParams.width = 200;
		wmParams.height = 100;

		mDrawLineThread = new HandlerThread("FPS_DRAWLINE");
		mDrawLineThread.start();
		// Every sampling runnable is posted to this handler, so top, the file writes and the
		// sampling stay off the main thread.
		mDrawLineHandler = new Handler(mDrawLineThread.getLooper());

		file = new File(Environment.getExternalStorageDirectory(), "fpsInfo.txt");
		// If the delete fails, the file still exists, createNewFile is skipped and later appends
		// land after the old content.
		if (file.exists()) {
			file.delete();
		}
		if (!file.exists()) {
			if (MLog.isLogLevelAboveDebug()) {
				MLog.debug("TestFile", "Create the file: fpsInfo.txt");
			}
			try {
				file.createNewFile();
			} catch (Throwable e) {
				MLog.error(TAG, e);
			}
		}
		// Installs the drag handling described in addListener.
		addListener();
	}


	/**
	 * Returns the held view, or builds one when none is held or the soft reference was cleared.
	 * The long-press listener and packageName are set only on creation; later calls with another
	 * name return the existing view unchanged, and setPackageName is the way to change it.
	 */
	public static FpsView instance(final Context context, String packageName){
		if (instance == null || instance.get() == null) {
			synchronized (lock) {
				FpsView fpsView = new FpsView(context, packageName);
				fpsView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(final View v) {
						try {
							final WindowManager wManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);//取得窗口管理器
							WindowManager.LayoutParams params = new WindowManager.LayoutParams();
							params.gravity = Gravity.CENTER;
							// 类型
							params.type = WindowManager.LayoutParams.TYPE_PHONE;
							params.format = PixelFormat.RGBA_8888;
							params.width = WindowManager.LayoutParams.WRAP_CONTENT;
							params.height = WindowManager.LayoutParams.WRAP_CONTENT;
							params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
							// Without a tag, the dialog is inflated and wired up anew on each long
							// press; a view stored as the tag is added as it is.
							if (v.getTag() == null) {
								final ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_ok_cancel_fps_dialog, null);
								// Full-window wrapper: a tap on the wrapper outside the clickable
								// dialog body removes the overlay, while the body consumes its own
								// taps.
								final RelativeLayout dialogLayout = new RelativeLayout(context);
								viewGroup.setClickable(true);
								RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
										ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
								layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
								dialogLayout.addView(viewGroup, layoutParams);
								dialogLayout.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										wManager.removeViewImmediate(dialogLayout);
									}
								});
								final RadioGroup radioGroup = viewGroup.findViewById(R.id.fps_radio_group);
								final EditText editText = viewGroup.findViewById(R.id.edt_time);
								editText.setText(PER_TEST_SCENE_GUANKAN_DUR);
								editText.setSelection(2);
								// A new dialog always starts on the default scene, matching the
								// default duration filled in just above.
								testScene = PER_TEST_SCENE_GUANKAN;
								radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
										@Override
										public void onCheckedChanged(RadioGroup group, int checkedId) {
											if (checkedId == R.id.fps_radio_btn_kb){
												editText.setText(PER_TEST_SCENE_KAIBO_DUR);
												testScene = PER_TEST_SCENE_KAIBO;
											}else{
												editText.setText(PER_TEST_SCENE_GUANKAN_DUR);
												testScene = PER_TEST_SCENE_GUANKAN;
											}
											editText.setSelection(2);
										}
									});

								viewGroup.findViewById(R.id.btn_cancel).setOnClickListener(
										new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												wManager.removeViewImmediate(dialogLayout);
											}
								});
								viewGroup.findViewById(R.id.btn_ok).setOnClickListener(
										new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												String txt = editText.getText().toString();
												long beginTime = System.currentTimeMillis();
												// The field holds minutes: "20" gives 20*60000 =
												// 1,200,000 ms. An empty field gives 0, so endTime
												// equals the current time and the first test step
												// ends the test.
												long duration = FP.empty(txt) ? 0 : Long.valueOf(txt);
												duration *= 1000 * 60;
												endTime = beginTime + duration;
												InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
												imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
												FpsView view = instance.get();
												// If the soft reference has been cleared, no test
												// starts, but the dialog still closes.
												if (null != view) {
													view.startTest();
												}
												wManager.removeViewImmediate(dialogLayout);
											}
										});
								// Shown as its own TYPE_PHONE window, centred and sized to its
								// content.
								wManager.addView(dialogLayout, params);
							} else {
								wManager.addView((View) v.getTag(), params);
							}
						} catch (Throwable t) {
							MLog.error(TAG, "onclick error=" + t);
						}
						return true;
					}
				});
				instance = new SoftReference<FpsView>(fpsView);
			}
		}
		return instance.get();
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	/**
	 * Removes the overlay only when it is attached; a removal error is logged and the cleanup in
	 * onDestroy still runs.
	 */
	public void removeFormStage(){
		try {
			if (getParent() != null) {
				wm.removeViewImmediate(this);
			}
		} catch (Throwable t) {
			MLog.error(TAG, t);
		}
		onDestroy();
	}

	/**
	 * Cancels only the two graph loops; the timed-test loop is left scheduled.
	 */
	private void stop() {
		handler.removeCallbacks(drawLineRunnable);
		mDrawLineHandler.removeCallbacks(getLineDataRunnable);
	}
	

	/**
	 * Each loop is removed before it is posted, so repeated calls never leave two copies running.
	 * The sample is taken 100 ms before the first redraw.
	 */
	private void start() {
		mDrawLineHandler.removeCallbacks(getLineDataRunnable);
		mDrawLineHandler.postDelayed(getLineDataRunnable, TEST_INTERVAL);
		handler.removeCallbacks(drawLineRunnable);
		handler.postDelayed(drawLineRunnable, TEST_INTERVAL + 100);
	}

	private void addListener() {
		this.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//获取相对屏幕的坐标，即以屏幕左上角为原点
				x = event.getRawX();
				// x and y are screen coordinates, with y shifted up by 50 px before use.
				y = event.getRawY() - 50;

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					//获取相对View的坐标，即以此View左上角为原点
					mTouchStartX = event.getX();
					// Offset of the finger inside the view, kept so that a drag moves the view
					// without jumping its corner to the finger.
					mTouchStartY = event.getY();

					break;
				case MotionEvent.ACTION_MOVE:
					updateViewPosition();

					break;

				}
				// Returning false leaves the event to the view's own handling, so the long-press
				// dialog still fires.
				return false;
			}
		});
	}

	/**
	 * On the main thread the view is added at once; from any other thread the add is posted to the
	 * main thread with a 2000 ms delay.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void addToStage(final int x, final int y, final int width, final int height) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			addToWindow(x, y, width, height);
		} else {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					addToWindow(x, y, width, height);
				}
			}, 2000);

		}
	}

	/**
	 * Places the view at (x, y) from the top-left corner with the given size, also kept in w and h
	 * for onDraw. NOT_TOUCH_MODAL and NOT_FOCUSABLE let touches outside the overlay and key input
	 * reach the windows beneath it.
	 */
	private void addToWindow(final int x, final int y, final int width, final int height) {
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);//取得窗口管理器
		//设置wmParams
		wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		wmParams.format = PixelFormat.RGBA_8888;
		wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		wmParams.x = x;
		wmParams.y = y;
		wmParams.width = width;
		wmParams.height = height;
		w = width;
		h = height;
		wmParams.gravity = Gravity.LEFT | Gravity.TOP;
		// An attached view is removed first, because adding a view that is already attached
		// throws; the graph loops start after the add.
		if (getParent() != null) {
			wm.removeView(this);
		}
		wm.addView(this, wmParams);
		start();
	}

	/**
	 * Heap bytes are divided by 1024*1024, e.g. 52428800 bytes shows as mem:50.0m.
	 */
	private void setText() {
		String c = "cpu:" + String.format("%.1f", currCpu) + "%";
		String m = "mem:" + String.format("%.1f", currMem / 1024f / 1024f) + "m";
		tf.setText(c + "\n" + m);
	}

	/**
	 * New top-left is the finger position minus the grab offset: raw (300, 500) becomes (300, 450)
	 * after the shift, and with a grab at (20, 10) the view moves to (280, 440).
	 */
	private void updateViewPosition() {
		//更新浮动窗口位置参数
		wmParams.x = (int) (x - mTouchStartX);
		wmParams.y = (int) (y - mTouchStartY);
		//手指移动的时候更新小悬浮窗的位置
		wm.updateViewLayout(this, wmParams);
	}

	/**
	 * Runs on the background thread once a second. CPU is scaled against a fixed 100, memory
	 * against the largest value seen since the view was created; that peak never decreases, so an
	 * early spike keeps later memory curves lower.
	 */
	private void drawLine() {
		currCpu = getCpuUsage();
		currMem = getUsedMemorySize();
		maxCpu = 100;
		maxMem = currMem > maxMem ? currMem : maxMem;
		// Newest sample goes first and the oldest is dropped past max, keeping at most 30 points;
		// newest is drawn at the left edge.
		// The main thread draws the lists in onDraw, so both change under the view's lock.
		synchronized (this) {
			cpuArray.add(0, currCpu);
			if (cpuArray.size() > max) {
				cpuArray.remove(cpuArray.size() - 1);
			}
			memArray.add(0, currMem);
			if (memArray.size() > max) {
				memArray.remove(memArray.size() - 1);
			}
		}
		// Log values, e.g. "cpu,12.0%" and ",mem,50.0" with memory in MB.
		float mem = currMem / 1024f / 1024f;
		String c1 = "cpu," + String.format("%.1f", currCpu) + "%";
		String m1 = ",mem," + String.format("%.1f", mem);
		writeToFile(c1, m1);
	}

	/**
	 * Opens, appends one timestamped line and closes on each call; on failure the error is logged
	 * and that sample is not recorded.
	 */
	private void writeToFile(String c, String m) {

		try{
			SimpleDateFormat format = CommonUtils.getSimpleDateFormat("yyyy-MM-dd-HH:mm:ss,");
			String t = format.format(new Date());
			FileOutputStream fos = new FileOutputStream(file, true);
			String info = t + " " + c + " " + m + "\n";
			fos.write(info.getBytes());
			fos.close();
		}catch(Throwable e){
			MLog.error(TAG, e);
		}
	}

	/**
	 * Synchronized on the view, the same lock drawLine takes, so the lists do not change while the
	 * paths are built. Each series starts at the bottom-left, passes one point per sample and
	 * drops back to the bottom at the last x, so the fill path encloses the area under the curve.
	 * With w=200 and h=100, sample 1 at 50% CPU sits at x≈6.9, y=50.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected synchronized void onDraw(Canvas canvas) {
		float vx = 0;
		float vy = 0;
		path.reset();
		path.moveTo(0, h);
		pathFill.reset();
		pathFill.moveTo(0, h);
		p.reset();

		for (int i = 0;i < cpuArray.size();i++) {
			// Guards the divisions below; the points collapse to the origin when a divisor would
			// be zero.
			if (max == 0 || maxCpu == 0) {
				vx = 0;
				vy = 0;
			} else {

				vx = (w * (Float.valueOf(i)/(max - 1)));
				vy = (h - (h * (cpuArray.get(i) / maxCpu)));

			}
			path.lineTo(vx, vy);
			pathFill.lineTo(vx, vy);
		}
		path.lineTo(vx, h);
		pathFill.lineTo(vx, h);
		// Translucent red fill with a stronger red stroke for CPU; memory below uses the same
		// pattern in blue.
		p.setARGB(50, 0xB2, 0x00, 0x00);
		p.setStrokeWidth(1);
		p.setStyle(Style.FILL);
		canvas.drawPath(pathFill, p);
		p.setARGB(0xB2, 0xFF, 0x00, 0x00);
		p.setStyle(Style.STROKE);
		canvas.drawPath(path, p);

		path.reset();
		path.moveTo(0, h);
		pathFill.reset();
		pathFill.moveTo(0, h);
		for (int i = 0;i < memArray.size();i++) {
			if (max == 0 || maxMem == 0) {
				vx = 0;
				vy = 0;
			} else {
				vx = (w * (Float.valueOf(i)/(max - 1)));
				if (i < memArray.size()) {
					vy = (h - (h * (memArray.get(i) / maxMem)));
				}
			}
			path.lineTo(vx, vy);
			pathFill.lineTo(vx, vy);
		}
		path.lineTo(vx, h);
		pathFill.lineTo(vx, h);
		p.setARGB(50, 0x00, 0x00, 0xB2);
		p.setStrokeWidth(1);
		p.setStyle(Style.FILL);
		canvas.drawPath(pathFill, p);
		p.setARGB(0xB2, 0x00, 0x00, 0xFF);
		p.setStyle(Style.STROKE);
		canvas.drawPath(path, p);
		// onDraw is reached at all because the constructor set a background; the text child is
		// drawn after this, on top of the graphs.
		super.onDraw(canvas);
	}
	/**
	 * Any detach from the window cancels every loop and unregisters the battery receiver; errors
	 * are logged rather than thrown.
	 */
	@Override
	protected void onDetachedFromWindow() {
		try{
		super.onDetachedFromWindow();
		onDestroy();
		}catch(Throwable t){
			MLog.error(TAG, t);
		}
	}
	/**
	 * Removes every runnable this class posts, on both handlers, then drops the battery
	 * registration.
	 */
	private void onDestroy(){
		try {
			handler.removeCallbacks(drawLineRunnable);
			handler.removeCallbacks(setTextRunnable);
			mDrawLineHandler.removeCallbacks(beginTestRunnable);
			mDrawLineHandler.removeCallbacks(getLineDataRunnable);
			unregisterBatteryReveiver();
		} catch (Throwable t) {
			MLog.error(TAG, t);
		}
	}

	/**
	 * 获取当前进程已用堆内存
	 */
	public long getUsedMemorySize() {
		// Heap in use is Runtime's total minus free memory, in bytes; -1 if reading them throws.
		long freeSize = 0L;
		long totalSize = 0L;
		long usedSize = -1L;
		try {
			Runtime runtime = Runtime.getRuntime();
			freeSize = runtime.freeMemory();
			totalSize = runtime.totalMemory();
			usedSize = totalSize - freeSize;
		} catch (Throwable e) {
			MLog.error(TAG, e);
		}
		return usedSize;
	}

	/**
	 * The third number parsed from the matched top line.
	 */
	private float getCpuUsage() {
		return getCpuUsageStatistic()[2];
	}

	/**
	 * Removes commas, percent signs and the User, System, IOW and IRQ labels, collapses spaces,
	 * then parses the first three space-separated tokens with StringUtils.safeParseInt. The
	 * ten-zero fallback from executeTop parses to three zeros.
	 */
	private int[] getCpuUsageStatistic() {

		String tempString = executeTop();

		tempString = tempString.replaceAll(",", "");
		tempString = tempString.replaceAll("User", "");
		tempString = tempString.replaceAll("System", "");
		tempString = tempString.replaceAll("IOW", "");
		tempString = tempString.replaceAll("IRQ", "");
		tempString = tempString.replaceAll("%", "");
		// Each pass halves every run of spaces, so ten passes reduce any run of up to 1024 spaces
		// to one; e.g. 8 spaces become 4, then 2, then 1.
		for (int i=0; i<10; i++) {
			tempString = tempString.replaceAll("  ", " ");
		}
		tempString = tempString.trim();
		String[] tokens = tempString.split(" ");
		int[] cpuUsageAsInt = new int[3];
		for (int i=0; i<3; i++) {
			tokens[i] = tokens[i].trim();
			cpuUsageAsInt[i] = StringUtils.safeParseInt(tokens[i]);
		}
		return cpuUsageAsInt;
	}

	/**
	 * Runs top once with a 0.5 s delay and returns the first output line that contains both
	 * packageName and the pid. If no such line appears or the command fails, the result is ten
	 * zeros, which gives 0 CPU. It blocks until that line or the end of the output; the callers
	 * here run it on mDrawLineThread.
	 */
	private String executeTop() {
		Process p = null;
		BufferedReader in = null;
		String returnString = "0 0 0 0 0 0 0 0 0 0";
		try {
			p = Runtime.getRuntime().exec("top -d 0.5 -n 1");
			in = new BufferedReader(new InputStreamReader(p.getInputStream()));
			while (returnString != null) {
				returnString = in.readLine();
				if (returnString == null || (returnString.contains(packageName) && returnString.contains(String.valueOf(pid)))) {
					break;
				}
			}
			if (returnString == null) {
				returnString = "0 0 0 0 0 0 0 0 0 0";
			}
		} catch (Throwable e) {
			MLog.error(TAG, e);
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Throwable e) {
				MLog.error(TAG, e);
			}
			if (p != null) {
				// Destroying the process ends top even when reading stopped at the first match.
				p.destroy();
			}
		}
		return returnString;
	}

	/**
	 * Cumulative bytes sent and received by packageName's uid, as counted by TrafficStats, in KB;
	 * both stay -1 when the package is not found. showTheResult subtracts the first row from the
	 * last to get the test's traffic.
	 */
	private float[] getStreamBytes() {
		float[] res = new float[]{-1, -1};
		int pUid = -1;
		PackageManager pm = getContext().getPackageManager();
		try {
			ApplicationInfo info = pm.getApplicationInfo(packageName, PackageManager.GET_ACTIVITIES);
			pUid = info.uid;
			res[0] = TrafficStats.getUidTxBytes(pUid) / 1024f; // kb
			res[1] = TrafficStats.getUidRxBytes(pUid) / 1024f; // kb
		} catch (PackageManager.NameNotFoundException e) {
			MLog.error(TAG, e);
		}
		return res;
	}

	/**
	 * Returns the first line of tempPath exactly as read, with no scaling; "-1" when no path is
	 * known, the file is missing or reading fails.
	 */
	private String getTemperature() {

		if (tempPath != null) {
			FileReader fileReader = null;
			BufferedReader in = null;
			try {
				File tFile = new File(tempPath);
				if (tFile.exists()) {
					fileReader = new FileReader(tFile);
					in = new BufferedReader(fileReader);
					String s = in.readLine();
					in.close();
					fileReader.close();
					return s;
				}
			} catch (Throwable e) {
				MLog.error(TAG, e);
			}
			return "-1";
		}
		return "-1";
    }

	/**
	 * Reads the rated capacity from the hidden PowerProfile class by reflection. On any failure
	 * batteryCapacity keeps its previous value, initially 0, which makes every power figure 0.
	 */
	private void getBatteryCapacity() {
		try {
			Class<?> powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
			Object powerProfile = powerProfileClass.getConstructor(Context.class).newInstance(getContext());
			Method getBatteryCapacityMethod = powerProfileClass.getDeclaredMethod("getBatteryCapacity");
			batteryCapacity = (Double) getBatteryCapacityMethod.invoke(powerProfile);
		} catch (Throwable e) {
			MLog.error(TAG, e);
		}
	}

	/**
	 * Hides the overlay, pauses graph sampling, captures battery capacity and level, writes a new
	 * file header and locates a temperature sensor, then schedules the first test step one second
	 * later. createTestFile has to come before the steps, since each step appends to testData.
	 */
	private void startTest() {
		setVisibility(GONE);
		stop();
		getBatteryCapacity();
		registerBatteryReveiver();
		createTestFile();
		// Tries thermal_zoneN/type first, and falls back to hwmonN/name with temp1_input only when
		// no zone matched.
		getTemperaturePath("/sys/class/thermal", "/thermal_zone", "/type", "/temp");
		if (tempPath == null) {
			getTemperaturePath("/sys/class/hwmon", "/hwmon", "/name", "/temp1_input");
		}

		mDrawLineHandler.removeCallbacks(beginTestRunnable);
		mDrawLineHandler.postDelayed(beginTestRunnable, TEST_INTERVAL);
	}


	/**
	 * Names the file perTest plus a yyyyMMddHHmmss stamp and keeps that suffix in fileAppend,
	 * which showTheResult uses to reopen the same file. A later test therefore changes which file
	 * the summary reads.
	 */
	private void createTestFile() {
		SimpleDateFormat format = CommonUtils.getSimpleDateFormat("yyyyMMddHHmmss");
		fileAppend = format.format(new Date()) + ".txt";
		testData = new File(Environment.getExternalStorageDirectory(), fileName + fileAppend);
		if (testData.exists()) {
			testData.delete();
		}
		if (!testData.exists()) {
			try {
				testData.createNewFile();
				writeUpLoadMetaInfo();
			} catch (Throwable e) {
				MLog.error(TAG, e);
			}
		}
	}

	/**
	 * Probes the indexes from 0 to one less than the number of entries in the directory, reading
	 * the first line of path+middle+i+fileSuffix and stopping at the one equal to
	 * tsens_tz_sensor0. For example, a match in /sys/class/thermal/thermal_zone3/type gives
	 * tempPath /sys/class/thermal/thermal_zone3/temp. tempPath is reset to null first, so a failed
	 * search leaves no earlier path behind.
	 */
	private void getTemperaturePath(String path, String middle, String fileSuffix, String valueSuffix) {
		try {
			String sensor0 = "tsens_tz_sensor0";
			File root = new File(path);
			File[] files = root.listFiles();
			tempPath = null;
			BufferedReader in = null;
			FileReader fileReader = null;
			// A missing or unreadable directory yields null or no entries, and the scan is
			// skipped.
			if (!FP.empty(files)) {
				int size = files.length;
				for (int i = 0; i < size; i++) {
					File tFile = new File(path + middle + i + fileSuffix);
					if (tFile.exists()) {
						fileReader = new FileReader(tFile);
						in = new BufferedReader(fileReader);
						String type = in.readLine();
						in.close();
						if (sensor0.equals(type)) {
							tempPath = path + middle + i + valueSuffix;
							break;
						}

					}
				}
				in.close();
				fileReader.close();
			}
		} catch (Throwable e) {
			MLog.error(TAG, e);
		}

	}

	/**
	 * Overwrites testData with a single backtick-separated header: version tag, model, platform,
	 * OS release, the TelephonyUtils.getImei value, a fixed tag, version name, version code,
	 * orientation marker, scene and LoginUtil.getUid(). showTheResult takes fields 6 and 7 as the
	 * version and build number.
	 */
	private void writeUpLoadMetaInfo(){
		try{
			FileOutputStream fos = new FileOutputStream(testData, false);
			String screenState;
			// Portrait writes "L" and every other orientation writes "X".
			if(Configuration.ORIENTATION_PORTRAIT == getContext().getResources().getConfiguration().orientation){
				screenState = "L";
			}else{
				screenState = "X";
			}
			StringBuffer sb = new StringBuffer();
			sb.append(testVersion).append("`").append(Build.MODEL).append("`").append("android").append("`").append(Build.VERSION.RELEASE).append("`")
			.append(TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext())).append("`").append("YY").append("`")
			.append(VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot()).append("`")
			.append(VersionUtil.getVersionCode(BasicConfig.getInstance().getAppContext())).append("`")
			.append(screenState).append("`").append(testScene).append("`").append(LoginUtil.getUid()).append("\n");
			fos.write(sb.toString().getBytes());
			fos.close();
		}catch(Throwable e){
			MLog.error(TAG, e);
		}
	}

	/**
	 * Appends one row. The timestamp pattern already ends in a backtick, so the row splits into
	 * time, cpu, mem, up, down, power and temperature at indexes 0 to 6.
	 */
	private void writeToUpLoadFile(String c, String m, String up, String down, String te, String po){
		try{
			SimpleDateFormat format = CommonUtils.getSimpleDateFormat("yyyy-MM-dd-HH:mm:ss`");
			String t = format.format(new Date());
			FileOutputStream fos = new FileOutputStream(testData, true);
			StringBuffer sb = new StringBuffer();
			sb.append(t).append(c).append("`").append(m).append("`").append(up).append("`").append(down).append("`").append(po).append("`").append(te).append("\n");
			fos.write(sb.toString().getBytes());
			fos.close();
		}catch(Throwable e){
			MLog.error(TAG, e);
		}
	}

	/**
	 * Reads the test file back. Line one is the header; line two supplies the start time, power,
	 * traffic and temperature; every data row, including that one, adds to the CPU and memory
	 * sums. After the loop, data holds the last row, which supplies the end values. Power is start
	 * minus end, e.g. 2400 − 2250 = 150 mAh used, while traffic is end minus start.
	 */
	private void showTheResult() {
		try {
			Context context = getContext();
			final WindowManager wManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);//取得窗口管理器
			WindowManager.LayoutParams params = new WindowManager.LayoutParams();
			params.gravity = Gravity.CENTER;
			// 类型
			params.type = WindowManager.LayoutParams.TYPE_PHONE;
			params.format = PixelFormat.RGBA_8888;
			params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			params.width = WindowManager.LayoutParams.WRAP_CONTENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			final ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_ok_content_fps_dialog, null);
			final RelativeLayout dialogLayout = new RelativeLayout(context);
			final TextView btnOk = viewGroup.findViewById(R.id.btn_ok);
			final TextView message = viewGroup.findViewById(R.id.message_content);
			// OK is enabled only once the summary text has been set on the main thread.
			btnOk.setEnabled(false);
			viewGroup.setClickable(true);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			dialogLayout.addView(viewGroup, layoutParams);
			dialogLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					wManager.removeViewImmediate(dialogLayout);
				}
			});
			btnOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					wManager.removeViewImmediate(dialogLayout);
				}
			});
			FileReader fpsInfoFileReader = new FileReader(Environment.getExternalStorageDirectory() + "/" + fileName + fileAppend);
			BufferedReader in = new BufferedReader(fpsInfoFileReader);
			String version = "", buidNo = "", sTime = "";
			float sPower = 0, sUpBytes = 0, sDownBytes = 0, allMem = 0, allCpu = 0;
			String sTemperature = "";
			String returnString;
			String[] line;
			String[] data = new String[7];
			int num = 0;
			// Header fields 6 and 7 are the version name and version code written by
			// writeUpLoadMetaInfo.
			if((returnString = in.readLine()) != null){
				line = returnString.split("`");
				if(line != null){
					version = line[6];
					buidNo = line[7];
				}
			}
			if((returnString = in.readLine()) != null){
				data = returnString.split("`");
				if(data != null){
					sTime = data[0];
					sPower = Float.valueOf(data[5]);
					sUpBytes = Float.valueOf(data[3]);
					sDownBytes = Float.valueOf(data[4]);
					sTemperature = data[6];
					allCpu += Float.valueOf(data[1]);
					allMem += Float.valueOf(data[2]);
					num++;
				}
			}
			// Every later row only adds to the sums; num counts all data rows, so the averages are
			// sum/num.
			while((returnString = in.readLine()) != null){
				data = returnString.split("`");
				if(data != null){
					allCpu  += Float.valueOf(data[1]);
					allMem += Float.valueOf(data[2]);
					num++;
				}
			}
			in.close();
			fpsInfoFileReader.close();

			final String resInfo =  String.format("版本号：%s\n构建号：%s\n开始时间：%s\n结束时间：%s\n平均CPU：%.1f%%\n平均内存：%.1fM\n消耗电量：%.1fmAh\n上行流量：%.1fKB\n下行流量：%.1fKB\n起始温度：%s℃\n结束温度：%s℃\n",
					version, buidNo, sTime, data[0], allCpu/num, allMem/num, sPower - Float.valueOf(data[5]), (Float.valueOf(data[3])-sUpBytes), (Float.valueOf(data[4])-sDownBytes), sTemperature, data[6]);
			SafeDispatchHandler handle = new SafeDispatchHandler(Looper.getMainLooper());
			// The view changes go through the main looper, whatever thread runs this method.
			handle.post(new Runnable() {
				@Override
				public void run() {
					if (message != null) {
						message.setText(resInfo);
					}
					btnOk.setEnabled(true);
				}
			});
			wManager.addView(dialogLayout, params);
		} catch (Throwable t) {
			MLog.error(TAG, "showTheResult error=" + t);
		}
	}
	/**
	 * Unregisters only while the shared flag records a registration; if unregistering throws, the
	 * error is logged and the flag stays true.
	 */
	private void unregisterBatteryReveiver(){
		try{
			if(isBatteryReceiverRegistered){
				getContext().unregisterReceiver(batteryReveiver);
				isBatteryReceiverRegistered = false;
			}
		}catch(Throwable e){
			MLog.error(TAG, e);
		}
	}
	/**
	 * Registers once per shared flag; the battery broadcast is sticky, so the current level
	 * arrives right after registration.
	 */
	private void registerBatteryReveiver(){
		try {
			if (!isBatteryReceiverRegistered) {
				getContext().registerReceiver(batteryReveiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
				isBatteryReceiverRegistered = true;
			}
		} catch (Throwable e) {
			MLog.error(TAG, e);
		}
	}
}
