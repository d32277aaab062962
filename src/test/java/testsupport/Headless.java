package testsupport;

import at.development.breedingseason.BreedingSeason;
import at.development.breedingseason.IActivityRequestHandler;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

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
 * what plays, Net the links opened; input keeps the screen's stage so a test can press its buttons;
 * preferences start empty for each game.
 */
public final class Headless {
    /** Sound path of each effect played, in order. */
    public static final List<String> soundsPlayed = new ArrayList<>();
    /** Music path to whether it plays now. */
    public static final Map<String, Boolean> musicPlaying = new HashMap<>();
    /** Each link the game opened, in order. */
    public static final List<String> urisOpened = new ArrayList<>();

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
            Gdx.net = new HeadlessNet(new HeadlessApplicationConfiguration()) {
                @Override
                public boolean openURI(String uri) {
                    return urisOpened.add(uri);
                }
            };
            // the mock input drops the processor; the screens' stages are kept so tests can touch them
            Gdx.input = new MockInput() {
                private InputProcessor processor;
                @Override public void setInputProcessor(InputProcessor p) { processor = p; }
                @Override public InputProcessor getInputProcessor() { return processor; }
            };
        }
        try {
            prefsDir = Files.createTempDirectory("prefs").toString();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        prefs.clear();
        soundsPlayed.clear();
        musicPlaying.clear();
        urisOpened.clear();
    }

    /** Presses the button showing image on the screen that has input, for two frames, as a finger does. */
    public static void press(Game game, String image) {
        Actor button = button(image);
        if (button == null) throw new AssertionError("no button " + image + " on " + game.getScreen());
        touch(button, InputEvent.Type.touchDown);
        game.render();
        game.render();
        touch(button, InputEvent.Type.touchUp);
    }

    /** The first button showing image on the screen that has input, or null. */
    public static Actor button(String image) {
        return find(((Stage) Gdx.input.getInputProcessor()).getRoot(), image);
    }

    /** The file a texture was loaded from. */
    public static String imageOf(Texture texture) {
        return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
    }

    private static Actor find(Group group, String image) {
        for (Actor actor : group.getChildren()) {
            Actor found = actor instanceof Group ? find((Group) actor, image) : null;
            if (actor instanceof Image && image.equals(imageOf(((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture()))) found = actor;
            if (found != null) return found;
        }
        return null;
    }

    private static void touch(Actor button, InputEvent.Type type) {
        InputEvent event = new InputEvent();
        event.setType(type);
        button.fire(event);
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
