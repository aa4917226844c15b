/*
 * Runs the libGDX application life cycle. create queues atlases and fonts in the shared asset
 * manager, sizes a fit-to-screen stage from the window aspect, and initializes the manager
 * singletons. render then polls loading every frame: it shows the loading view once its own atlas
 * is ready, and it swaps to the start view once everything has loaded. dispose releases the stage
 * and the managers. The share center setter forwards to the ShareManager singleton, while build
 * info is only kept in a field here.
 */
package com.jalratia.game.fan;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.jalratia.game.fan.controls.AssetManager;
import com.jalratia.game.fan.controls.FileManager;
import com.jalratia.game.fan.controls.GameManager;
import com.jalratia.game.fan.controls.ShareManager;
import com.jalratia.game.fan.controls.SoundManager;
import com.jalratia.game.fan.controls.TextureCacheManager;
import com.jalratia.game.fan.controls.ViewsManager;
import com.jalratia.game.fan.controls.game.StartViewManager;
import com.jalratia.game.fan.controls.interfaces.BuildInfoInterface;
import com.jalratia.game.fan.controls.interfaces.ShareCenter;
import com.jalratia.game.fan.data.Config;
import com.jalratia.game.fan.data.Views;
import com.jalratia.game.fan.views.LoadingView;

public class GameFan extends ApplicationAdapter {
	private AssetManager assetManager;
	private Stage stage;
	private BuildInfoInterface buildInfo;

	private Music soundBG;

	public void setShareCenter(ShareCenter shareCenter) {
		ShareManager.getInstance().setShareCenter(shareCenter);
	}

	public void setBuildInfo(BuildInfoInterface buildInfo) {
		this.buildInfo = buildInfo;
	}
	
	@Override
	public void create () {
		assetManager = AssetManager.getInstance();
		assetManager.load("loading", TextureAtlas.class);
		assetManager.load("home", TextureAtlas.class);
		assetManager.load("game", TextureAtlas.class);
		assetManager.load("common", TextureAtlas.class);
		//加载字体
		assetManager.load("font/wawati_24.fnt", BitmapFont.class);
		assetManager.load("font/wawati_36.fnt", BitmapFont.class);
		assetManager.load("font/wawati_48.fnt", BitmapFont.class);
		assetManager.load("font/wawati_72.fnt", BitmapFont.class);

		//设置viewport 适应屏幕
		int windowWidth = Gdx.graphics.getWidth();
		int windowHeight = Gdx.graphics.getHeight();
		float thresholdRatio = 600;
		// Integer arithmetic runs before the float conversion, so this is width/height times 1000,
		// truncated; for example, 1080x1920 gives 1080000/1920 = 562.
		float windowRatio = windowWidth * 1000 / windowHeight;
		// Above 600 (wider than 0.6) the design height is kept and the stage width grows; below
		// 600 the design width is kept and the height grows; at exactly 600 neither branch runs
		// and the Config sizes stay as they are.
		if (thresholdRatio < windowRatio) {
			Config.StageWidth = windowWidth * Config.DesignHeight / windowHeight;
		} else if (thresholdRatio > windowRatio) {
			Config.StageHeight = windowHeight * Config.DesignWidth / windowWidth;
		}
		stage = new Stage(new FitViewport(Config.StageWidth, Config.StageHeight));
		Gdx.input.setInputProcessor(stage);
		// With the back key caught, it reaches the stage's input handling instead of the system's
		// default back action.
		Gdx.input.setCatchBackKey(true);

		//初始化管理
		TextureCacheManager.getInstance().init();
		FileManager.getInstance().init();

		// Controllers read the stage through the static getStage, so it must be set before render
		// first calls show.
		GameManager.getInstance();
		GameManager.setStage(stage);
	}

	private boolean loaded = false;
	@Override
	public void render () {
		Gdx.gl.glClearColor(255f / 256f, 250f / 256f, 205f / 256f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		//资源加载完毕
		if (assetManager.update()) {
			// Once loading is done, update keeps returning true, so this flag limits the switch to
			// the start view to a single time.
			if (!loaded) {
				loaded = true;
				GameManager.getInstance().show(Views.Start, StartViewManager.class);
				ViewsManager.getInstance().remove(Views.Loading);
			}
		}
		else {
			//开始加载资源
			if (assetManager.isLoaded("loading")) { //先加载loading
				ViewsManager.getInstance().show(Views.Loading, LoadingView.class, stage);
			}
		}
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// FitViewport keeps the fixed stage size and scales it to the new window, keeping its
		// aspect.
		stage.getViewport().update(width, height);
	}

	@Override
	public void dispose () {
		stage.dispose();

		GameManager.getInstance().dispose();
		TextureCacheManager.getInstance().dispose();
		FileManager.getInstance().dispose();
		SoundManager.getInstance().dispose();
	}
}
