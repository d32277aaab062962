/*
 * Animated coin pickup. It has a gravity-free sensor body, a four-frame looping animation and a
 * two-stage removal. hitByBullet raises setToDestroy and may play a sound. The next update
 * destroys the Box2D body once and resets stateTime. draw then stops rendering the coin soon
 * after.
 */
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
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;

import menuScreens.MenuPlayScreen;

public class Coins extends Enemy {
    public TextureRegion region;
    private Array<TextureRegion> frames = new Array<>();
    private Animation<TextureRegion> coinAnimation;
    private float stateTime;
    /**
     * Set by hitByBullet; the body is removed on the next update call, not inside the hit handler.
     */
    public boolean setToDestroy;
    /**
     * Keeps world.destroyBody from running twice on the same body; once true, the sprite stops
     * following the body.
     */
    private boolean destroyed;

    public Coins(PlayScreen screen, float x, float y){
        super(screen, x, y);


        // Runs exactly once, adding four 32x32 frames in order coin1 to coin4.
        for (int i=0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/coin/coin1.png", Texture.class), 0, 0, 32, 32));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/coin/coin2.png", Texture.class), 0, 0, 32, 32));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/coin/coin3.png", Texture.class), 0, 0, 32, 32));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/coin/coin4.png", Texture.class), 0, 0, 32, 32));
        }

        // At 0.1 s per frame, one full looping spin of the four frames takes 0.4 s.
        coinAnimation = new Animation(0.1f, frames);
        stateTime = 0;
        setBounds(getX(), getY(), 32 / BreedingSeason.PPM, 32 / BreedingSeason.PPM);
        setToDestroy = false;
        destroyed = false;

    }

    @Override
    public void update(float dt){
        stateTime += dt;
        // Destroys the body only on the first update after the flag is set.
        if(setToDestroy && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
            // Restarts the clock that draw uses to hide the coin.
            stateTime = 0;
        }
        else if(!destroyed){
            setPosition(b2body.getPosition().x - getWidth() / 2 , b2body.getPosition().y - getHeight() / 2  );
            setRegion(coinAnimation.getKeyFrame(stateTime, true));
        }
    }

    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // A gravity scale of 0 keeps the dynamic body floating where it spawned.
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);


        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(9 / BreedingSeason.PPM);

        fdef.filter.categoryBits = BreedingSeason.COINS_BIT;
        // Only fixtures in the hero category produce contacts with this coin.
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;
        fdef.shape = shape;
        // As a sensor it reports overlaps without pushing anything.
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData(this);

    }

    public void draw(Batch batch){
        // The update that destroys the body leaves stateTime at 0, so the coin is still drawn; the
        // next update adds dt (about 0.0167 at 60 fps), and from then on it is hidden.
        if(!destroyed || stateTime < 0.01f)
            super.draw(batch);
    }

    @Override
    public void hitByBullet() {
        setToDestroy = true;
        // The coin sound plays only when the stored preference equals 1.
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
