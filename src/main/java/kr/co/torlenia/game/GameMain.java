/*
 * Holds one session's state: two players, the stage progress in a DonInfo, and helpers for items,
 * sound effects, title music and vibration, all sharing the activity's Context. Progress, player
 * 0's item counts and the FHSet settings are kept in the "gostop" SharedPreferences. The
 * constructor loads them, and GameStop, AllinCheck, Revival and Skill.UseActive each write them
 * back through SystemSave. When a stage is entered, GoOutLoad copies the saved money of the player
 * and of the stage computer chosen by don.Level into the two players, and GameStop copies it back.
 */
package kr.co.torlenia.game;

import java.io.IOException;
import java.util.ArrayList;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;
import android.util.SparseIntArray;

import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.gostoptest.FHSet;
import kr.co.torlenia.util.DLog;

public class GameMain {
	private final Context context;
	private final SharedPreferences pref;
	/** 0 is the user, 1 the computer. */
	public ArrayList<Player> player = new ArrayList<Player>();
	public DonInfo don = new DonInfo();
	public Skill skill = new Skill();
	public Sound Snd;
	public Music title = new Music();
	public Vibe vibe = new Vibe();
	public boolean SelectCard, GoStop, GameDelay, Pop_Mission, ShowInfo, Pop_Milgi;
	public EnumValue.Turn turn = EnumValue.Turn.Deck;
	public EnumValue.GameLoof loof = EnumValue.GameLoof.Init;

	public GameMain(Context context){
		this.context = context;
		pref = context.getSharedPreferences("gostop", Context.MODE_PRIVATE);
		// Both players must exist before SystemLoad runs, because it writes item counts into
		// player 0's item list.
		player.add(new Player());
		player.add(new Player());
		player.get(0).myturn = true;
		Snd = new Sound();
		SystemLoad(don);
	}

	public void SystemSave(DonInfo d){
		SharedPreferences.Editor e = pref.edit();
		e.putInt("Level", d.Level);
		// Keys end with the array index, so stage i's money is stored under aiMoney followed by i.
		// The loop covers indices 0 to MAX_STAGE inclusive, matching the arrays' length of
		// MAX_STAGE+1.
		for(int i = 0; i <= AI_Info.MAX_STAGE; i++){
			e.putLong("aiMoney"+i, d.aiMoney[i]);
			e.putLong("aiLock"+i, d.aiLock[i]);
		}
		for(int i = 0; i < GameInfo.USE_SkillName.length; i++) e.putInt("Skill"+i, player.get(0).Skill.get(i).number);
		e.putBoolean("Set_SOUND", FHSet.Set_SOUND);
		e.putBoolean("Set_VIBE", FHSet.Set_VIBE);
		e.putBoolean("Set_SPEED", FHSet.Set_SPEED);
		e.putBoolean("Set_GPSIGN", FHSet.Set_GPSIGN);
		e.putBoolean("Set_Adoff", FHSet.Set_Adoff);
		// apply changes the in-memory preferences at once and writes to disk in the background, so
		// a new GameMain in the same process already reads the new values.
		e.apply();
	}

	/** Without saved data: the money of AI_Info.SetMoney, only stage button 0 open, sound and vibration on. */
	public void SystemLoad(DonInfo d){
		d.Level = pref.getInt("Level", 0);
		for(int i = 0; i <= AI_Info.MAX_STAGE; i++){
			// The defaults come from AI_Info.SetMoney, so EnumValue.SetAI must have filled that
			// table first, as MainActivity.onCreate does before it builds GameMain.
			d.aiMoney[i] = pref.getLong("aiMoney"+i, AI_Info.SetMoney[i]);
			d.aiLock[i] = pref.getLong("aiLock"+i, i == 0 ? 1 : 0);
		}
		for(int i = 0; i < GameInfo.USE_SkillName.length; i++) player.get(0).Skill.get(i).number = pref.getInt("Skill"+i, 0);
		FHSet.Set_SOUND = pref.getBoolean("Set_SOUND", true);
		FHSet.Set_VIBE = pref.getBoolean("Set_VIBE", true);
		FHSet.Set_SPEED = pref.getBoolean("Set_SPEED", true);
		FHSet.Set_GPSIGN = pref.getBoolean("Set_GPSIGN", false);
		FHSet.Set_Adoff = pref.getBoolean("Set_Adoff", false);
	}

	/** Stage entry: the player's money and the chosen stage computer's. */
	public void GoOutLoad(){
		player.get(0).Money = don.aiMoney[0];
		// Both values come from don, so a stage's computer keeps the money it had left after
		// earlier games at that stage.
		player.get(1).Money = don.aiMoney[don.Level];
	}

	public void GameStop(){
		don.aiMoney[0] = player.get(0).Money;
		// don.Level must still name the stage that GoOutLoad loaded, or this line writes the
		// computer's money into another stage's slot.
		don.aiMoney[don.Level] = player.get(1).Money;
		SystemSave(don);
	}

	/** The computer broke: the stage is cleared and the next stage button opens. */
	public boolean AllinCheck(){
		// Zero or negative money counts as broke; otherwise nothing changes and nothing is saved.
		if(player.get(1).Money > 0) return false;
		don.aiMoney[don.Level] = 0;
		// Stage Level sits on button Level-1, so setting aiLock[Level] opens the button after the
		// one just cleared. For example, clearing stage 1 sets aiLock[1], which opens button 1.
		don.aiLock[don.Level] = 1;
		// Only the player's money is taken from the live player; the computer's slot was set to
		// zero above.
		don.aiMoney[0] = player.get(0).Money;
		SystemSave(don);
		return true;
	}

	/** The broke player starts again with the starting money. */
	public void Revival(){
		// Resets both the live player and the saved slot, so the next GoOutLoad also starts from
		// the starting money.
		player.get(0).Money = AI_Info.SetMoney[0];
		don.aiMoney[0] = AI_Info.SetMoney[0];
		SystemSave(don);
	}

	public class Skill {
		/** Spends one of player p's item n; false when none is left. */
		public boolean UseActive(int n, int p){
			// n indexes the item list, from 0 to USE_SkillName.length-1; p is 0 for the user and 1
			// for the computer.
			Player.Item item = player.get(p).Skill.get(n);
			if(item.number <= 0) return false;
			item.number--;
			// Each spend is saved at once. SystemSave stores only player 0's counts.
			SystemSave(don);
			return true;
		}
	}

	/** Effect sounds: assets/sound/<n>.wav, played while sound is on. */
	public class Sound {
		/**
		 * At most four effects play at the same time.
		 */
		private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
		private final SparseIntArray ids = new SparseIntArray();

		Sound(){
			AssetManager assets = context.getAssets();
			try{
				// Each file name in assets/sound must be a number followed by an extension. For
				// example, 3.wav is stored under key 3 together with the pool's load id.
				for(String f : assets.list("sound"))
					ids.put(Integer.parseInt(f.substring(0, f.indexOf('.'))), pool.load(assets.openFd("sound/"+f), 1));
			}catch(IOException e){
				// When listing or opening fails, the error is only logged in debug builds, and the
				// effects loaded before the failure stay usable.
				DLog.e("Sound", e.toString());
			}
		}

		public void playSound(int n){
			// Plays at full volume on both channels, with priority 0, no loop and normal rate.
			// Set_SOUND is read on every call, so switching sound off affects the next effect.
			if(FHSet.Set_SOUND) pool.play(ids.get(n), 1, 1, 0, 0, 1);
		}
	}

	/** Looping title music, assets/title.wav. */
	public class Music {
		/** null while stopped. */
		public MediaPlayer mp;

		/** Prepares the music and starts it while sound is on. */
		public void Mediaplay(){
			try{
				// The player is built once and reused; Mediastop sets mp to null, so the next call
				// builds a new one.
				if(mp == null){
					mp = new MediaPlayer();
					mp.setDataSource(context.getAssets().openFd("title.wav"));
					mp.setLooping(true);
					mp.prepare();
				}
				// With sound off, the music is prepared but not started.
				if(FHSet.Set_SOUND) mp.start();
			}catch(IOException e){
				DLog.e("Music", e.toString());
			}
		}

		public void MediaPuase(){
			// Checking isPlaying means pause is only called on a player that is actually playing.
			if(mp != null && mp.isPlaying()) mp.pause();
		}

		public void MediaReplay(){
			// Unlike Mediaplay, this does not check Set_SOUND.
			if(mp != null) mp.start();
		}

		public void Mediastop(){
			if(mp == null) return;
			mp.stop();
			// Setting mp to null after release makes MediaPuase, MediaReplay and Mediastop do
			// nothing, and lets Mediaplay build a fresh player.
			mp.release();
			mp = null;
		}
	}

	public class Vibe {
		public void play(boolean use, int ms){
			// The caller passes the setting, such as FHSet.Set_VIBE; ms is the length of the
			// vibration in milliseconds.
			if(use) ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
		}
	}
}
