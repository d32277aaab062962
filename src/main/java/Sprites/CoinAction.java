package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;

import menuScreens.MenuPlayScreen;

/**
 * Action coin. It stays hidden and untouchable until a CoinActionButton is pressed, then works
 * like Coins, except that picking it up counts two coins.
 */
public class CoinAction extends Enemy {
    /**
     * Read and cleared by the contact listener right after hitByBullet, in the same coin case, so
     * the pickup that set it gives 2 coins instead of 1.
     */
    public static boolean doubleCoins;
    public enum State {HIDDEN, SHOWN};
    /**
     * Static, so one press shows every CoinAction, and each new instance hides them all.
     */
    public static State currentState;
    private Array<TextureRegion> frames = new Array<>();
    private Animation<TextureRegion> coinAnimation;
    private float stateTime;
    public boolean setToDestroy;

    public CoinAction(PlayScreen screen, float x, float y){
        super(screen, x, y);
        for (int i=0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/actionButton/coin1.png", Texture.class), 0, 0, 32, 32));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/actionButton/coin2.png", Texture.class), 0, 0, 32, 32));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/actionButton/coin3.png", Texture.class), 0, 0, 32, 32));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/actionButton/coin4.png", Texture.class), 0, 0, 32, 32));
        }
        coinAnimation = new Animation<TextureRegion>(0.1f, frames);
        stateTime = 0;
        setBounds(getX(), getY(), 32 / BreedingSeason.PPM, 32 / BreedingSeason.PPM);
        setToDestroy = false;
        destroyed = false;
        currentState = State.HIDDEN;
    }

    @Override
    public void update(float dt){
        stateTime += dt;
        if(setToDestroy && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
            // As with Coins: draw shows it once more, then hides it.
            stateTime = 0;
        }
        else if(!destroyed){
            // Once shown, the sensor takes the coin category, so the hero's pickup reaches case 10.
            if(currentState == State.SHOWN && b2body.getFixtureList().first().getFilterData().categoryBits == BreedingSeason.NOTHING_BIT){
                Filter filter = new Filter();
                filter.categoryBits = BreedingSeason.COINS_BIT;
                filter.maskBits = BreedingSeason.HERO_BIT;
                b2body.getFixtureList().first().setFilterData(filter);
            }
            setPosition(b2body.getPosition().x - getWidth() / 2 , b2body.getPosition().y - getHeight() / 2  );
            setRegion(coinAnimation.getKeyFrame(stateTime, true));
        }
    }

    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(9 / BreedingSeason.PPM);
        // Category 0 collides with nothing while the coin is hidden; update switches it to 8.
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;
        fdef.shape = shape;
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData(this);
    }

    public static void setToBounce() {
        currentState = State.SHOWN;
    }

    public void draw(Batch batch){
        if(currentState == State.SHOWN && (!destroyed || stateTime < 0.01f))
            super.draw(batch);
    }

    @Override
    public void hitByBullet() {
        // The hero's body and foot can both touch the coin in one step. Only the first contact
        // sets doubleCoins, so a second one cannot leave it pending for the next coin.
        if (!setToDestroy) {
            doubleCoins = true;
        }
        setToDestroy = true;
        if (MenuPlayScreen.getMusicPref() == 1) {
            BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
        }
    }

    @Override
    public void getsBanged(){

    }

    @Override
    public void hitByBabyBullet() {

    }
}
