package testsupport;

import at.development.breedingseason.BreedingSeason;
import at.development.breedingseason.IActivityRequestHandler;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * libGDX without a screen for the tests. The headless backend sets no GL, so a GL20 stand-in
 * reports every shader compiled and every program linked and answers 0 elsewhere. Audio records
 * what plays; preferences start empty for each game.
 */
public final class Headless {
    /** Sound path of each effect played, in order. */
    public static final List<String> soundsPlayed = new ArrayList<>();
    /** Music path to whether it plays now. */
    public static final Map<String, Boolean> musicPlaying = new HashMap<>();

    private static HeadlessApplication app;
    private static final Map<String, Preferences> prefs = new HashMap<>();
    private static String prefsDir;

    private Headless() {
    }

    /** Starts a fresh game with empty preferences: assets loaded, main menu set. */
    public static BreedingSeason startGame(IActivityRequestHandler handler) {
        start();
        BreedingSeason game = new BreedingSeason(handler);
        game.create();
        return game;
    }

    /** libGDX with empty preferences and no sound played yet. */
    public static void start() {
        if (app == null) {
            app = new HeadlessApplication(new ApplicationAdapter() {
            }) {
                @Override
                public Preferences getPreferences(String name) {
                    return prefs.computeIfAbsent(name, n -> new HeadlessPreferences(new FileHandle(prefsDir + "/" + n)));
                }
            };
            Gdx.gl = Gdx.gl20 = gl();
            Gdx.audio = audio();
        }
        try {
            prefsDir = Files.createTempDirectory("prefs").toString();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        prefs.clear();
        soundsPlayed.clear();
        musicPlaying.clear();
    }

    private static GL20 gl() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, method, args) -> {
            String name = method.getName();
            if ((name.equals("glGetShaderiv") && (int) args[1] == GL20.GL_COMPILE_STATUS)
                    || (name.equals("glGetProgramiv") && (int) args[1] == GL20.GL_LINK_STATUS)) {
                ((IntBuffer) args[2]).put(0, 1);
            }
            Class<?> type = method.getReturnType();
            // glCreateShader, glCreateProgram and glGen* name a new object: 0 would mean failure
            if (type == int.class) return name.startsWith("glCreate") || name.startsWith("glGen") ? 1 : 0;
            if (type == boolean.class) return false;
            if (type == float.class) return 0f;
            if (type == String.class) return "";
            return null;
        });
    }

    private static Audio audio() {
        return (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class<?>[]{Audio.class}, (proxy, method, args) -> {
            String path = ((FileHandle) args[0]).path();
            if (method.getName().equals("newMusic")) {
                musicPlaying.put(path, false);
                return Proxy.newProxyInstance(Music.class.getClassLoader(), new Class<?>[]{Music.class}, (m, call, a) -> {
                    switch (call.getName()) {
                        case "play": musicPlaying.put(path, true); return null;
                        case "stop":
                        case "pause": musicPlaying.put(path, false); return null;
                        case "isPlaying": return musicPlaying.get(path);
                        default: return call.getReturnType() == boolean.class ? false : call.getReturnType() == float.class ? 0f : null;
                    }
                });
            }
            return Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[]{Sound.class}, (s, call, a) -> {
                if (call.getName().equals("play")) soundsPlayed.add(path);
                return call.getReturnType() == long.class ? 0L : null;
            });
        });
    }
}
