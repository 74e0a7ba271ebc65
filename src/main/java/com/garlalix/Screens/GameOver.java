/*
 * Shows the end-of-round screen of a libGDX game. On each show it rebuilds the camera, stretch
 * viewport, stage and batch, marks the shared Datos state as game over, stops music, stores a new
 * high score and builds a layered scene of background, clouds, a sliding panel and up to three
 * stars. When the panel finishes sliding in, a callback adds the title text, glows, buttons and
 * the stars the score has earned, then sets the flag that lets render draw the score and high
 * score. The buttons either reset Datos and return to the game screen, open the menu or call
 * platform share methods. Each showing also advances the counter that decides when interstitial
 * ads are requested.
 */
package com.garlalix.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.garlalix.BalloonsSplashGame;
import com.garlalix.Carga.Insumos;
import com.garlalix.Objetos.Nubes_back;
import com.garlalix.Objetos.Nubes_front;
import com.garlalix.balloonssplash.BalloonsSplash;
import com.garlalix.balloonssplash.Datos;

public class GameOver implements Screen {

	
	OrthographicCamera camera;
	BalloonsSplashGame game;
	public SpriteBatch batch;
	public Stage stage;
	/**
	 * These are static so the static cloud helpers can reach them, which makes them shared by
	 * every instance; show clears them before reuse.
	 */
	static Group stage1=new Group();
	static Group stage2=new Group();
	/**
	 * show adds stagebg, stage1, stage2 and stagefg in that order, so each later group draws over
	 * the earlier ones.
	 */
	Group stagebg=new Group();
	Group stagefg=new Group();
	
	/**
	 * Only ifondo and ifondocasa are assigned through these fields; show and dibujabotones declare
	 * locals named igameovergb and ibotonreplay instead.
	 */
	public Image ibgconfig,ibotonreplay,igameovergb,ilogo,ifondo, igrama,itierra,ioportunidades,ipuntos,ifondocasa;
	private Viewport vp;

		/**
		 * Only the game is kept here, and everything render and resize use is built in show, so
		 * show must run before either of them.
		 */
		public GameOver(BalloonsSplashGame balloonsSplashGame) {
	    	 
	    	game=balloonsSplashGame;

		}
	

		@Override
		public void render(float delta) {
		
	    	Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);                      

			camera.update();
			// The camera is shared with the stage viewport, so this batch and the stage draw in
			// the same virtual coordinates.
			batch.setProjectionMatrix(camera.combined);

			
			// With no delta argument, Stage.act uses the frame delta capped at 1/30 of a second,
			// which drives every animation on this screen.
			stage.act();
			stage.draw();
	 
			// The text is drawn after the stage so it appears above the panel.
			batch.begin();	
			switch (Datos.currentState)
			{
			case GAMEOVER:
				// The flag is set only at the end of the panel's slide-in, so the numbers never
				// appear before the panel has arrived.
				if(Datos.isDIBUJARSCOREGO)
				{
					// The y values are 800 minus offsets, giving 468 for the score and 426 for the
					// high score, so the two lines sit 42 units apart.
					Insumos.font.draw(batch,   "" + Datos.score, 250, 800-332);
					Insumos.font.draw(batch,   "" + Datos.getHighScore(), 250, 800-374);
				}
				break;
				default : 
				
				break;
			}
			batch.end();
		
		}

		@Override
		public void resize(int width, int height) {
			// Fit keeps the virtual aspect ratio. For example, a 480 by 800 target in a 1000 by
			// 1000 window becomes 600 by 1000, which gives an x offset of 200 and a y offset of 0.
			Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);
		    int viewportX = (int) (width - size.x) / 2;
		    int viewportY = (int) (height - size.y) / 2;
		    int viewportWidth = (int) size.x;
		    int viewportHeight = (int) size.y;
		    Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
			
		    // A StretchViewport spans the whole window, and passing true recenters the shared
		    // camera on the virtual area.
		    stage.getViewport().update(width, height, true);
			
			// This sets the shared camera to y-up at the virtual size. Game.setScreen calls resize
			// right after show, so this replaces the y-down setting made in show.
			camera.setToOrtho(false, Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
		

		}

		@Override
		public void show() {
			camera = new OrthographicCamera();
			camera.setToOrtho(true);
			
			vp = new StretchViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
			// stage is null on the first showing; on later showings the previous stage and batch
			// are released before new ones are made.
			if (stage != null) {
				stage.dispose();
				batch.dispose();
			}
			stage = new Stage(vp);
			stage.getViewport().setCamera(camera);
		
			batch = new SpriteBatch();
	    	// Touches must go to the new stage, or the button listeners never fire.
	    	Gdx.input.setInputProcessor(stage);

	    	
	    	Datos.currentState=Datos.GameState.GAMEOVER;
			// setAction reads isGAMEOVER and stops counting lost balloons once it is set.
			Datos.isGAMEOVER=true;
			BalloonsSplash.musicafx.stop();
			Insumos.copterfx.stop();
			
	        // Groups keep their children after stage.clear, and the static ones survive between
	        // showings, so every group is emptied here to stop actors from piling up.
	        stage.clear();
	        stagebg.clear();
	        stagefg.clear();
	        stage1.clear() ;
	        stage2.clear();
	        Datos.ismuestraefectons=true;
			ifondo=new Image(Insumos.imgfondo);
			ifondo.setOrigin(ifondo.getWidth()/2, ifondo.getHeight()/2);
			ifondo.setHeight(810);
			ifondo.setWidth(490);
			// Dibuja_fondo puts its own new image into ifondo, and that is the image added to the
			// stage.
			Dibuja_fondo();

			
	    	// These groups are added after the background images and drawn over them. Buttons
	    	// added straight to the stage later draw over all of them.
	    	stage.addActor(stagebg);
	    	stage.addActor(stage1);
	    	stage.addActor(stage2);
	    	stage.addActor(stagefg);

			
			
			
			// The high score is updated before the panel appears, so on a new record render shows
			// the same value on both lines.
			if(Datos.getHighScore()<Datos.score)
			{
				Datos.setHighScore(Datos.score);
			}
			
			// Actions only advance while the actor is on the stage, so each star's wait starts
			// when the panel callback adds it, not now.
			final Image iestrella2=new Image(Insumos.imgestrella);
			final Image iestrella1=new Image(Insumos.imgestrella);
			final Image iestrella3=new Image(Insumos.imgestrella);
			
			iestrella2.setScale(0.001f);
			iestrella2.setOrigin(iestrella2.getWidth()/2,iestrella2.getHeight()/2);
			iestrella2.setPosition(240-iestrella2.getWidth()/2, 473);
			// The star stays nearly invisible for 1.5 s, pops to 0.95 in 0.1 s, plays the sound
			// and bursts, then settles at 0.7.
			iestrella2.addAction( Actions.sequence(Actions.scaleTo(0.001f,0.001f,1.5f),
					Actions.scaleTo(0.95f,0.95f,0.1f),Actions.run(new Runnable() {
						public void run() {							
							
							if(Datos.getConfiSound())
								Insumos.newscorefx.play();
							
							efecto_estrellas(iestrella2.getX(),iestrella2.getY());
						}}),
					Actions.scaleTo(0.7f,0.7f,0.1f)));
	

			iestrella1.setScale(0.001f);
			iestrella1.setOrigin(iestrella1.getWidth()/2,iestrella1.getHeight()/2);
			iestrella1.setRotation(15);
			// The left star is tilted, placed 105 units left of center and 20 below the center
			// star, and pops first, after 1 s.
			iestrella1.setPosition(240-iestrella1.getWidth()/2-105, 453);
			iestrella1.addAction( Actions.sequence(Actions.scaleTo(0.001f,0.001f,1f),
					Actions.scaleTo(0.85f,0.85f,0.1f),Actions.run(new Runnable() {
						public void run() {							
							
							if(Datos.getConfiSound())
								Insumos.newscorefx.play();
							
							efecto_estrellas(iestrella1.getX(),iestrella1.getY());
						}}),
					Actions.scaleTo(0.55f,0.55f,0.1f)));
	

			iestrella3.setScale(0.001f);
			iestrella3.setOrigin(iestrella3.getWidth()/2,iestrella3.getHeight()/2);
			iestrella3.setRotation(-15);
			// The right star mirrors the left one and pops last, after 2 s.
			iestrella3.setPosition(240-iestrella3.getWidth()/2+105, 453);
			iestrella3.addAction( Actions.sequence(Actions.scaleTo(0.001f,0.001f,2f),
					Actions.scaleTo(0.85f,0.85f,0.1f),Actions.run(new Runnable() {
						public void run() {							
							
							if(Datos.getConfiSound())
								Insumos.newscorefx.play();
							
							efecto_estrellas(iestrella3.getX(),iestrella3.getY());
						}}),
					Actions.scaleTo(0.55f,0.55f,0.1f)));
		
			
			
				

			final Image igameovergb=new Image(Insumos.imggameoverbg);
			igameovergb.setOrigin(igameovergb.getWidth()/2, igameovergb.getHeight()/2);
			igameovergb.setPosition(240-igameovergb.getWidth()/2, 800);
			// The panel starts at y 800 and slides in over 0.3 s to 100 above the vertically
			// centered position.
			igameovergb.addAction(Actions.sequence(Actions.moveTo(240-igameovergb.getWidth()/2, 400-igameovergb.getHeight()/2+100,0.3f),
					Actions.run(new Runnable() {
						public void run() {							
							
							dibuja_txt_gameover();
							dibuja_resplandor(igameovergb);
							dibujabotones(igameovergb);
							
							// The thresholds are strict. A score of 51 to 500 earns one star, 501
							// to 4000 two, and above 4000 three; a score of 600, for example, adds
							// stars 1 and 2. Each glow's delay equals its star's wait, so the glow
							// grows as the star pops.
							if(Datos.score>50)
							{
								dibuja_resplandor_estrellas(iestrella1,1f);
								stagefg.addActor(iestrella1);
							}
							if(Datos.score>500)
							{
								dibuja_resplandor_estrellas(iestrella2,1.5f);
								stagefg.addActor(iestrella2);

							}
							if(Datos.score>4000)
							{
								dibuja_resplandor_estrellas(iestrella3,2);
								stagefg.addActor(iestrella3);

							}
							
							
							Datos.isDIBUJARSCOREGO=true;
						}}))
						);

			
			stagefg.addActor(igameovergb);

			
				// The counter goes up once per showing. With espera_para_ads_intertitial at 3,
				// showings 2 and 3 reach the second check. At 3, if an ad is loaded, the counter
				// resets to 0 and the second check is skipped. If no ad is loaded, the counter
				// stays at 3 or more and the second check runs again.
				Datos.cant_ads_intertitial++;
				if(Datos.cant_ads_intertitial>=Datos.espera_para_ads_intertitial && Datos.adsintertitial_cargado)
				{		
					Datos.cant_ads_intertitial=0;
					game.platformInterface.showOrLoadInterstital();
				}
				
				if(Datos.cant_ads_intertitial>=Datos.espera_para_ads_intertitial-1)
				{
						if(!Datos.adsintertitial_cargado)
							game.platformInterface.showOrLoadInterstital();
						
						game.platformInterface.Cargar_AdBuddiz();

				}
			
		}

		@Override
		public void hide() {
			

		}

		@Override
		public void pause() {
			

		}

		@Override
		public void resume() {

		}

		/**
		 * Nothing is released here; the stage and batch are disposed only when show runs again.
		 */
		@Override
		public void dispose() {
			

		}

		
		/**
		 * Builds the replay button and then the menu, Facebook, WhatsApp and share buttons. Each
		 * grows from scale 0 to 1 over 0.1 s, except the menu button.
		 */
		private void dibujabotones(final Image imgreferencia)
		{


			final Image ibotonreplay=new Image(Insumos.imgbotonreplay);
			ibotonreplay.setScale(0);
			ibotonreplay.setOrigin(ibotonreplay.getWidth()/2, ibotonreplay.getHeight()/2);
			ibotonreplay.setPosition(240-ibotonreplay.getWidth()/2, 240);
			ibotonreplay.addAction(Actions.scaleBy(1f, 1f, 0.1f));
			ibotonreplay.addListener(new InputListener(){

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

						if(Datos.getConfiSound())
							Insumos.botonpushfx.play();
		
						// Each press shrinks the button by 0.3 and restores it, and the button's
						// action runs only after that 0.15 s animation.
						ibotonreplay.addAction( Actions.sequence(Actions.scaleBy(-0.3f, -0.3f, 0.05f),Actions.scaleBy(+0.3f, +0.3f, 0.1f),Actions.run(new Runnable() {
							public void run() {							
								
						        stage.clear();
								
								
								// These are the starting values for a new round. globosperdidos is
								// the countdown that setAction lowers, and it sets bombaactivada
								// when the count reaches zero.
								Datos.bombaactivada=false;
								Datos.complejidad=0;
								Datos.globosperdidos=3;
								Datos.score=0;

									game.setScreen(game.ballonssplash);
							}}) ));
						
					// InputListener.touchDown returns false by default, so this listener receives
					// no touchUp or drag events.
					return super.touchDown(event, x, y, pointer, button);
				}
				
			});
			// Replay goes into stagefg, while the other buttons are added straight to the stage
			// and draw above every group.
			stagefg.addActor(ibotonreplay);
			botonmenu(ibotonreplay);

		

					final Image iboton_facebook=new Image(Insumos.imgboton_facebook);
					iboton_facebook.setScale(0);
					iboton_facebook.setOrigin(ibotonreplay.getWidth()/2,ibotonreplay.getHeight()/2);
					iboton_facebook.setPosition(330,250);
					iboton_facebook.addAction(Actions.scaleBy(1f, 1f, 0.1f));
					
					stage.addActor(iboton_facebook);

					iboton_facebook.addListener(new InputListener(){

					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {


							if(Datos.getConfiSound())
								Insumos.botonpushfx.play();
								
						iboton_facebook.addAction( Actions.sequence(Actions.scaleBy(-0.3f, -0.3f, 0.05f),Actions.scaleBy(+0.3f, +0.3f, 0.1f),Actions.run(new Runnable() {
								public void run() {	
									
									game.platformInterface.compartir_facebook();

									
								}}) ));
							
						return super.touchDown(event, x, y, pointer, button);
					}
						
				});

					final Image iboton_whatsapp=new Image(Insumos.imgboton_whatsapp);
					iboton_whatsapp.setScale(0);
					iboton_whatsapp.setOrigin(iboton_whatsapp.getWidth()/2,iboton_whatsapp.getHeight()/2);
					iboton_whatsapp.setPosition(150,100);
					iboton_whatsapp.addAction(Actions.scaleBy(1f, 1f, 0.1f));
					iboton_whatsapp.addListener(new InputListener(){

		
						@Override
						public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button) {
							
								if(Datos.getConfiSound())
									Insumos.botonpushfx.play();		
							
							iboton_whatsapp.addAction( Actions.sequence(Actions.scaleBy(-0.3f, -0.3f, 0.05f),Actions.scaleBy(+0.3f, +0.3f, 0.1f),Actions.run(new Runnable() {
								public void run() {							
									
										game.platformInterface.compartir_whatsapp();
								}}) ));
							return super.touchDown(event, x, y, pointer, button);
						}	
					});

					stage.addActor(iboton_whatsapp);
					
					final Image iboton_compartir=new Image(Insumos.imgboton_share);
					iboton_compartir.setScale(0);
					iboton_compartir.setOrigin(iboton_compartir.getWidth()/2,iboton_compartir.getHeight()/2);
					iboton_compartir.setPosition(280,140);
					iboton_compartir.addAction(Actions.scaleBy(1f, 1f, 0.1f));
					iboton_compartir.addListener(new InputListener(){

		
						@Override
						public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button) {
							
								if(Datos.getConfiSound())
									Insumos.botonpushfx.play();		
							iboton_compartir.addAction( Actions.sequence(Actions.scaleBy(-0.3f, -0.3f, 0.05f),Actions.scaleBy(+0.3f, +0.3f, 0.1f),Actions.run(new Runnable() {
								public void run() {							
									
										game.platformInterface.compartir();
								}}) ));
	
							return super.touchDown(event, x, y, pointer, button);
						}	
					});

					stage.addActor(iboton_compartir);

					
					
					
				}

		/**
		 * Sets a random x in which about 20 units of the actor stay inside a 480-wide area. For a
		 * width of 100, x falls between -30 and 410. The actor then falls from y 800 by 800 plus
		 * twice its height over a whole number of seconds from 5 to 30. On arrival it lowers the
		 * lost-balloon count unless the game is over, and then removes itself.
		 */
		public void setAction(Actor g1)
	      {

	    	 g1.setOrigin(g1.getWidth()/2, g1.getHeight()/2);
	         g1.setBounds(g1.getX(), g1.getY(), g1.getWidth(), g1.getHeight());
	         g1.setPosition(MathUtils.random(((g1.getWidth()/2)*-1)+20, (480-g1.getWidth()/2)-20),800);

				g1.addAction( Actions.sequence(Actions.moveBy(0,-(800+(g1.getHeight()*2)), MathUtils.random(5, 30)),Actions.run(new Runnable() {
					public void run() {		
						
				     	if(!Datos.isGAMEOVER)
		    			{
		    				Datos.globosperdidos--;
		    				if(Datos.globosperdidos<=0)
		    				{
		    					Datos.bombaactivada=true;
		    					// The count is clamped at zero so further misses cannot push it
		    					// negative.
		    					Datos.globosperdidos=0;
		    					Datos.bombaactivada=true;
		    				}
		    			}


	     		}}), Actions.removeActor()));


	      }
		


		/**
		 * Fires three waves of 50 small star images from 55 units up and to the right of the given
		 * corner. The waves use scales 0.08, 0.15 and 0.06 and last 0.3, 0.8 and 1 s. Each image
		 * moves by a random offset of up to ±400 in x and ±360 in y and is then removed.
		 */
		public void efecto_estrellas(float px, float py)
		{
			
			
			
			for(int i=0;i<50;i++)
    		{
    			final Image globo=new Image(Insumos.imgestrella);

    			globo.setScale(0.08f);
    			globo.setPosition(px+55, py+55);
    			globo.addAction( Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400),MathUtils.random(-360, 360), 0.3f),
			   		    Actions.removeActor()));
    			
    			stagefg.addActor(globo);
	   		    
    		}
    		
    		for(int i=0;i<50;i++)
    		{
    			final Image globo=new Image(Insumos.imgestrella);

    			globo.setScale(0.15f);
    			globo.setPosition(px+55, py+55);
    			globo.addAction( Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400),MathUtils.random(-360, 360), 0.8f),
			   		    Actions.removeActor()));
    			
    			stagefg.addActor(globo);
	   		    
    		}
    		
    		for(int i=0;i<50;i++)
    		{
    			final Image globo=new Image(Insumos.imgestrella);

    			globo.setScale(0.06f);
    			globo.setPosition(px+55, py+55);
    			globo.addAction( Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400),MathUtils.random(-360, 360), 1f),
			   		    Actions.removeActor()));
    			
    			stagefg.addActor(globo);
	   		    
    		}
	        
		}
	
		/**
		 * Adds a glow at 60% opacity, centered horizontally below the panel, that turns once every
		 * 14 s forever.
		 */
		private void dibuja_resplandor(Image imgreferencia)
		{
			Image iresplandor=new Image(Insumos.imgresplandor);
			iresplandor.setScale(0.8f);
			iresplandor.setColor(iresplandor.getColor().r, iresplandor.getColor().g, iresplandor.getColor().b, 0.6f);
			iresplandor.setOrigin(iresplandor.getWidth()/2, iresplandor.getHeight()/2);
			// The y position is the panel's y minus half the glow's height minus 95.
			iresplandor.setPosition(240-iresplandor.getWidth()/2, imgreferencia.getY()-iresplandor.getHeight()/2-(45+50));
			iresplandor.addAction(Actions.forever( Actions.rotateBy(360f, 14f)));
			stagebg.addActor(iresplandor);
			
		}
		
		/**
		 * Adds a glow that stays nearly invisible for tm seconds, then pulses between scales 0.4
		 * and 0.25 forever while turning once every 9 s.
		 */
		private void dibuja_resplandor_estrellas(Image imgreferencia,float tm)
		{
			final Image iresplandor=new Image(Insumos.imgresplandor);
			iresplandor.setScale(0.001f);
			iresplandor.setOrigin(iresplandor.getWidth()/2, iresplandor.getHeight()/2);
			iresplandor.setPosition((imgreferencia.getX()-200), imgreferencia.getY()-iresplandor.getHeight()/2+(45+10));
			iresplandor.addAction(Actions.forever( Actions.rotateBy(360f, 9f)));
			iresplandor.addAction(Actions.sequence(Actions.scaleTo(0.001f, 0.001f,tm)					
					,Actions.forever(Actions.sequence(Actions.scaleTo(0.4f, 0.4f,0.2f),Actions.scaleTo(0.25f, 0.25f,0.3f))
			)));
			stagefg.addActor(iresplandor);
			
		}
		
		private void botonmenu(Image imgreferencia)
		{

			final Image ibotonmenu=new Image(Insumos.imgbotonenu);
			ibotonmenu.setOrigin(ibotonmenu.getWidth()/2, ibotonmenu.getHeight()/2);
			ibotonmenu.setPosition(40,150);
			// Unlike the other buttons, this one starts at full size and grows to 1.2 over 0.3 s.
			ibotonmenu.addAction(Actions.scaleBy(0.2f, 0.2f, 0.3f));
			
			ibotonmenu.addListener(new InputListener(){

						@Override
						public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button) {

								if(Datos.getConfiSound())
									Insumos.botonpushfx.play();
				
								ibotonmenu.addAction( Actions.sequence(Actions.scaleBy(-0.3f, -0.3f, 0.05f),Actions.scaleBy(+0.3f, +0.3f, 0.1f),Actions.run(new Runnable() {
									public void run() {							
										
										game.setScreen(game.menuprincipal);

									}}) ));
								
							return super.touchDown(event, x, y, pointer, button);
						}
						
					});

			stage.addActor(ibotonmenu);
		}
		
		
		/**
		 * These images are added straight to the stage before the layer groups, so they are drawn
		 * first, underneath everything else.
		 */
		public void Dibuja_fondo()
		{
			
			ifondo=new Image(Insumos.imgfondo);
			ifondo.setSize(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
			ifondo.setPosition(0, 0);
			stage.addActor(ifondo);
			
		
			ifondocasa=new Image(Insumos.imgpiso);
			ifondocasa.setPosition(0, 0);
			stage.addActor(ifondocasa);
			
			dibuja_nubes();

		}
		
		
		public void dibuja_txt_gameover()
		{
			
			final Image igameover_txt1=new Image(Insumos.imggameovertxt1);
			igameover_txt1.setPosition(0, 800+10);
			igameover_txt1.addAction(Actions.fadeOut(0f));
			// Both titles start fully transparent, jump to y 650 and fade in while sliding down in
			// 0.2 s. The first lands at 580.
			igameover_txt1.addAction( Actions.sequence(Actions.sequence(Actions.moveTo(240-igameover_txt1.getWidth()/2,650,0),
					Actions.parallel( Actions.fadeIn(0.2f),Actions.moveTo(240-igameover_txt1.getWidth()/2,595-15,0.2f)))  ));
			stage.addActor(igameover_txt1);
			
			final Image igameover_txt2=new Image(Insumos.imggameovertxt2);
			igameover_txt2.setPosition(0, 800+10);
			igameover_txt2.addAction(Actions.fadeOut(0f));
			// moveBy 0,0 acts only as a 0.2 s delay, so the second title starts after the first
			// has finished and lands 15 units higher, at 595.
			igameover_txt2.addAction( Actions.sequence(Actions.moveTo ( 240-igameover_txt2.getWidth()/2,650,0f),Actions.moveBy(0,0,0.2f),
						Actions.parallel( Actions.fadeIn(0.2f),Actions.moveTo(240-igameover_txt2.getWidth()/2,595,0.2f)))  );
			stage.addActor(igameover_txt2);
			
		}
		
		
		  /**
		   * The back clouds go in stage1 and the front clouds in stage2, so the front layer draws
		   * over the back one. Both are placed at x 12.
		   */
		  private void dibuja_nubes()
		  {
			  dibuja_nubes_back(+12, 1);
			  dibuja_nubes_front(+12,1);
		  }
		  
		  /**
		   * Static so it can be called without an instance. Each call adds another cloud at y 400
		   * to the shared stage2.
		   */
		  public static void dibuja_nubes_front(float px, int pantalla)
		  { 
			  
			  Image inubes_front = new Nubes_front(Insumos.imgnubes_front,4); 
			  inubes_front.setPosition(px, 400); 
			  stage2.addActor(inubes_front);
			 
		  }
		  
		  public static void dibuja_nubes_back(float px, int pantalla)
		  {
		  
			  
			  Image inubes_back = new Nubes_back(Insumos.imgnubes_back,4); 
			  inubes_back.setPosition(px, 400); 
			  stage1.addActor(inubes_back);
			 
			  
		  }
	
}
