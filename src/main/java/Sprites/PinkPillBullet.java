/*
 * Drifting projectile that picks one of five single-frame sprites and one of six straight-line
 * directions at random when it is built, then moves at that velocity with gravity switched off.
 * Each update advances the clock, takes the frame from getFrame, centres the sprite on the Box2D
 * body and re-applies the velocity. Both velocity components flip every two to four seconds. After
 * 15 seconds of accumulated time the body is removed from the world once and isDestroyed turns
 * true, which the owning shooter uses to drop the bullet from its list.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

public class PinkPillBullet extends EnemyBullet {
    boolean destroyed;

    public TextureRegion enemyBullets;

    public enum State {
        FLYING
    }

    /**
     * Uniform in 1..5: Math.random() is in [0,1), so times 5 plus 1 lies in [1,6) and the cast
     * truncates; e.g. 0.63 gives 4.15, which picks the fourth sprite. The same value chooses both
     * the sprite and the bounds below, so they always match.
     */
    public int zufallszahl = (int)(Math.random() * 5 + 1);
    public Animation<TextureRegion> spitAnimation;
    public int zufallszahlVelocity;
    /**
     * Working velocity; reverseVelocity changes it in place and update copies it onto the body
     * every frame.
     */
    public Vector2 velocity;

    public State previousState;
    public State currentState;

    float stateTime;

    boolean setToDestroy;

    /**
     * Millisecond timestamp of the last direction reversal, compared against zufallszahlShot.
     */
    private long timeSinceShot;
    private int zufallszahlShot;

    public PinkPillBullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);

        // Each branch cuts one frame at the full texture size, so the animation returns that
        // single region whatever stateTime is.
        if (zufallszahl == 1){
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for (int i = 0; i < 1; i++)
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pinkpill/raptor.png", Texture.class), 0, 0, 89, 66));
        spitAnimation = new Animation(0.1f, frames);
        frames.clear();
        } else if (zufallszahl == 2){
            Array<TextureRegion> frames = new Array<TextureRegion>();
            for (int i = 0; i < 1; i++)
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pinkpill/ptera.png", Texture.class), 0, 0, 111, 66));
            spitAnimation = new Animation(0.1f, frames);
            frames.clear();
        } else if (zufallszahl == 3){
            Array<TextureRegion> frames = new Array<TextureRegion>();
            for (int i = 0; i < 1; i++)
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pinkpill/dilopo.png", Texture.class), 0, 0, 77, 75));
            spitAnimation = new Animation(0.1f, frames);
            frames.clear();
        } else if (zufallszahl == 4){
            Array<TextureRegion> frames = new Array<TextureRegion>();
            for (int i = 0; i < 1; i++)
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pinkpill/patchy.png", Texture.class), 0, 0, 97, 87));
            spitAnimation = new Animation(0.1f, frames);
            frames.clear();
        }else {
            Array<TextureRegion> frames = new Array<TextureRegion>();
            for (int i = 0; i < 1; i++)
                frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pinkpill/dimetrodon.png", Texture.class), 0, 0, 62, 47));
            spitAnimation = new Animation(0.1f, frames);
            frames.clear();
        }

        // Bounds are the sprite's pixel size divided by 100, e.g. 89 by 66 pixels becomes 0.89 by
        // 0.66 world units, so the drawn size follows the chosen texture.
        if (zufallszahl == 1){
            setBounds(x, y, 0.89f, 0.66f);
        } else if (zufallszahl == 2){
            setBounds(x, y, 1.11f, 0.66f);
        } else if (zufallszahl == 3){
            setBounds(x, y, 0.77f, 0.75f);
        } else if (zufallszahl == 4){
            setBounds(x, y, 0.97f, 0.87f);
        }else {
            setBounds(x, y, 0.62f, 0.47f);
        }

        // Picks 1..6 in the same way as zufallszahl. The pairs 1/2, 3/4 and 5/6 are opposite
        // directions, so a reversal turns one vector of a pair into the other, e.g. (1, -0.7)
        // becomes (-1, 0.7).
        zufallszahlVelocity = (int)(Math.random() * 6 + 1);
        if (zufallszahlVelocity == 1){
        velocity = new Vector2(1, 0);
        } else if (zufallszahlVelocity == 2){
            velocity = new Vector2(- 1, 0);
        } else if (zufallszahlVelocity == 3){
            velocity = new Vector2(1, -0.7f);
        } else if (zufallszahlVelocity == 4){
            velocity = new Vector2(-1, 0.7f);
        } else if (zufallszahlVelocity == 5){
            velocity = new Vector2(0.4f, -1);
        } else {
            velocity = new Vector2(-0.4f, 1);
        }
        currentState = previousState = State.FLYING;
        stateTime = 0;

        timeSinceShot = TimeUtils.millis();
        // Reversal interval between 2000 and 3999 milliseconds, fixed for the bullet's lifetime.
        zufallszahlShot = (int)(Math.random()*2000+2000);
    }



    /**
     * Returns the current key frame and mirrors it horizontally when the body moves left. Because
     * of the isFlipX check, the flip is applied once and is not toggled back on later frames while
     * the bullet keeps moving left.
     */
    public TextureRegion getFrame(float dt) {
        switch (currentState) {
            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, false);
                break;
        }

        if (b2body.getLinearVelocity().x < 0 && !enemyBullets.isFlipX()) {
            enemyBullets.isFlipX();
            enemyBullets.flip(true, false);
        }
        // update has already added dt, so only a state change resets the clock here.
        stateTime = currentState == previousState ? stateTime : 0;
        previousState = currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet() {
        // Dynamic body with zero gravity scale, so it flies straight at whatever velocity update
        // sets.
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        // Box2D does not allow bodies to be created while the world is stepping, so the body is
        // only created when the world is unlocked.
        if (!world.isLocked())
            b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(0.3f);
        // Category NOTHING_BIT with a 0.3 unit radius; the user data points back to this bullet so
        // a fixture lookup can reach it.
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        fdef.friction = 0;
        b2body.createFixture(fdef).setUserData(this);

    }


    @Override
    public void update(float dt) {
        // Time is added before getFrame runs, and getFrame relies on update having done so.
        stateTime = stateTime + dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x-getWidth()/2,b2body.getPosition().y-getHeight()/2);

        // The destroyed flag keeps destroyBody from running twice on the same body, and once it is
        // set the body is no longer moved.
        if(stateTime>15&&!destroyed){
            world.destroyBody(b2body);
            destroyed = true;
        }
        if(!destroyed){
            // periodically reverse direction on both axes
            if (TimeUtils.timeSinceMillis(timeSinceShot)>zufallszahlShot) {
                reverseVelocity(true, true);
                // Resetting the timestamp restarts the interval, so reversals repeat every
                // zufallszahlShot milliseconds.
                timeSinceShot = TimeUtils.millis();
            }
            // Re-applied every frame so the body keeps exactly the chosen velocity.
            b2body.setLinearVelocity(velocity);
        }
    }

    /**
     * Negates each selected component of velocity in place; the body picks up the change on the
     * next setLinearVelocity call in update.
     */
    public void reverseVelocity(boolean x, boolean y){
        if (x)
            velocity.x = -velocity.x;
        if (y)
            velocity.y = -velocity.y;
    }

    @Override
    public void setToDestroy(){
        this.setToDestroy = true;
    }

    public boolean isDestroyed(){
        return destroyed;
    }

}
