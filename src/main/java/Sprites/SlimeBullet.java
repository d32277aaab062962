/*
 * A slime projectile that falls and slides sideways until it expires. The constructor builds a
 * six-frame looping animation and randomly picks left or right. defineBullet creates a
 * heavy-gravity dynamic body just beside the spawn point, with a sideways speed of 4 and a
 * downward impulse. Each update advances the clock, shows a frame mirrored according to fireRight
 * and follows the body. It destroys the body once 8 s have passed or destruction was requested,
 * and after that it writes no velocity.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;

public class SlimeBullet extends EnemyBullet{
    boolean destroyed;
    boolean setToDestroy;
    public TextureRegion enemyBullets;
    public Animation<TextureRegion> spitAnimation;
    public State previousState;
    public State currentState;
    float stateTime;

    public enum State { FLYING }

    // randomly chosen direction: 1 = right, 2 = left
    int zufallszahl;

    public SlimeBullet(PlayScreen screen, float x,float y, boolean fireRight) {
        super(screen, x, y , fireRight);


        Array<TextureRegion> frames = new Array<>();
        for (int i = 0; i < 1; i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/slime/walk1.png", Texture.class), 0,0,65, 36));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/slime/walk2.png", Texture.class), 0,0,65, 36));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/slime/walk3.png", Texture.class), 0,0,65, 36));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/slime/walk4.png", Texture.class), 0,0,65, 36));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/slime/walk5.png", Texture.class), 0,0,65, 36));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/slime/walk6.png", Texture.class), 0,0,65, 36));
        }
        spitAnimation = new Animation(0.1f, frames);
        frames.clear();
        currentState = previousState = SlimeBullet.State.FLYING;
        stateTime = 0;
        setBounds(x,y,0.65f, 0.36f);



        // Math.random() is in [0, 1), so the value is in [1, 3) and truncates to 1 or 2; 0.7 gives
        // 2.4, hence 2.
        zufallszahl = (int) (Math.random()*(2)+1);
    }
    public TextureRegion getFrame(float dt){

        switch(currentState){
            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);
                break;
        }



        // The regions belong to the animation and flip changes them in place. Checking isFlipX
        // first keeps a region from toggling on every call, so it ends flipped exactly when
        // fireRight is false. Facing follows fireRight, not the random direction.
        if (fireRight && enemyBullets.isFlipX()){
            enemyBullets.flip(true, false);
        } else if (!fireRight && !enemyBullets.isFlipX()){
            enemyBullets.flip(true, false);
        }

        // update has already added dt, so only a state change resets the clock here.
        stateTime = currentState == previousState ? stateTime : 0;
        previousState = currentState;
        return enemyBullets;
    }





    @Override
    public void defineBullet(){
        try {
            BodyDef bdef = new BodyDef();
            // The body starts 0.2 units toward the firing side of the given point.
            bdef.position.set(fireRight ? getX() + 0.2f : getX() - 0.2f, getY());
            bdef.type = BodyDef.BodyType.DynamicBody;
            bdef.gravityScale = 23;


            b2body = world.createBody(bdef);

            FixtureDef fdef = new FixtureDef();
            PolygonShape shape = new PolygonShape();
            // Half extents give a 0.6 by 0.34 box inside the 0.65 by 0.36 sprite.
            shape.setAsBox(0.3f, 0.17f);
            fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
            fdef.filter.maskBits = 163;

            fdef.shape = shape;
            b2body.createFixture(fdef).setUserData(this);


            // Both branches apply the same downward impulse; only the sign of the sideways speed
            // depends on the random choice.
            if (zufallszahl == 2){
                b2body.setLinearVelocity(new Vector2(-4f, 0));
                b2body.applyLinearImpulse(new Vector2(0, -100), b2body.getWorldCenter(), true);
            } else {
                b2body.setLinearVelocity(new Vector2(4f, 0));
                b2body.applyLinearImpulse(new Vector2(0, -100), b2body.getWorldCenter(), true);
            }
        } catch (NullPointerException e){}

    }

    @Override
    public void update(float dt){
        stateTime += dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);


        // stateTime advances once per update, so the 8 limit is reached after 8 s.
        // destroyed makes sure destroyBody runs only once.
        if ((stateTime > 8 || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
        }

        // This runs after the destroy step, so no velocity is written to a body destroyed in this
        // update. Setting the whole vector also zeroes vertical speed each frame, so gravity adds
        // only one step's worth of fall before the next reset.
        if (!destroyed && zufallszahl == 2){
            b2body.setLinearVelocity(new Vector2(-4f, 0));
        } else if (!destroyed && zufallszahl == 1){
            b2body.setLinearVelocity(new Vector2(4f, 0));
        }
    }
    @Override
    public void setToDestroy(){
        // Only sets a flag; the body is removed on the next update. Callers can therefore request
        // removal while the world is locked mid-step, such as from a contact callback.
        setToDestroy = true;
    }

    /**
     * Lets the owner drop this bullet once its body is gone.
     */
    public boolean isDestroyed(){
        return destroyed;
    }
}
