/*
 * Moves a cannon projectile in one of four fixed directions, plays a looping four-frame animation
 * mirrored to its firing side, and removes its own physics body after 4.2 seconds or once flagged.
 * defineBullet picks the direction from RotatingCannon.randomnumber and records it in setNumber.
 * update then re-applies that same velocity every frame while the body exists. The firing cannon
 * polls isDestroyed to drop the bullet.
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

public class RotatingCannonBullet extends EnemyBullet {
    public enum State {FLYING}
    /**
     * Frame returned by the last getFrame call; getFrame may flip it in place.
     */
    public TextureRegion enemyBullets;
    public State currentState, previousState;
    public Animation<TextureRegion> spitAnimation;
    float stateTime;
    /**
     * setToDestroy requests removal; destroyed is set by update once the body is gone and is what
     * isDestroyed reports.
     */
    boolean destroyed;
    boolean setToDestroy;
    /**
     * Direction code: 1 to 3 as drawn, and left at 0 for any other value. update treats 0 the same
     * as the fourth direction.
     */
    public int setNumber;

    public RotatingCannonBullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for (int i = 0; i <1 ; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotatingCannon/bullets/1.png", Texture.class),
                    0, 0, 50, 50));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotatingCannon/bullets/2.png", Texture.class),
                    0, 0, 50, 50));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotatingCannon/bullets/3.png", Texture.class),
                    0, 0, 50, 50));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/rotatingCannon/bullets/4.png", Texture.class),
                    0, 0, 50, 50));
        }
        // Four frames at 0.1 s each loop every 0.4 s; at stateTime 0.25 the key frame index is 2,
        // the third image.
        spitAnimation = new Animation(0.1f, frames);
        frames.clear();


        currentState = previousState = State.FLYING;
        stateTime = 0;
        setBounds(x, y, 0.5f, 0.5f);
    }

    public TextureRegion getFrame(float dt){
        switch (currentState) {
            case FLYING:
            default:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);
                break;
        }
        // Flips only when the mirror state disagrees with fireRight, so this bullet's own regions
        // end up unflipped for right shots and flipped for left ones. Calling this every frame
        // never toggles them back.
        if ((fireRight && enemyBullets.isFlipX())) {
            enemyBullets.flip(true, false);
        } else if (!fireRight && !enemyBullets.isFlipX()) {
            enemyBullets.flip(true, false);
        }

        // update has already added dt, so only a state change resets the clock here.
        stateTime = currentState == previousState ? stateTime : 0;
        previousState = currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Gravity acts only within a single physics step, because update sets the velocity again
        // every frame.
        bdef.gravityScale = .5f;
        if (!world.isLocked()) {
            b2body = world.createBody(bdef);
        }

        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        shape.setRadius(.2f);

        fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;// 1110 0000 0000 0000
        // With the category set, contacts are limited to fixtures in the hero category; the
        // fixture carries this bullet as its user data.
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;

        fdef.shape = shape;
        fdef.friction = 0f;
        b2body.createFixture(fdef).setUserData(this);

        // 1 and 2 go left, while 3 and all other values go right; 1 and 3 fall at 1.10, 2 and 4 at
        // 2.45. Over a full 4.2 s life that is 9.66 units sideways and 4.62 or 10.29 down.
        if(RotatingCannon.randomnumber == 1){
            setNumber = 1;
            b2body.setLinearVelocity(new Vector2(-2.3f, -1.10f));
        }else if(RotatingCannon.randomnumber == 2){
            setNumber = 2;
            b2body.setLinearVelocity(new Vector2(-2.3f, -2.45f));
        }
        else if(RotatingCannon.randomnumber == 3){
            setNumber = 3;
            b2body.setLinearVelocity(new Vector2(2.3f, -1.10f));
        }else {
            b2body.setLinearVelocity(new Vector2(2.3f, -2.45f));
        }

    }

    @Override
    public void update(float dt) {
        stateTime += dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x - getWidth() / 2,
                b2body.getPosition().y - getHeight() / 2);

        // The destroyed flag makes this run once, so destroyBody is never called twice on the same
        // body.
        if((stateTime > 4.2f || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
        }

        if(!destroyed) {
            if (setNumber == 1) {
                b2body.setLinearVelocity(new Vector2(-2.3f, -1.10f));
            } else if (setNumber == 2) {
                    b2body.setLinearVelocity(new Vector2(-2.3f, -2.45f));
            }else if (setNumber == 3) {
                b2body.setLinearVelocity(new Vector2(2.3f, -1.10f));
            }else {
                b2body.setLinearVelocity(new Vector2(2.3f, -2.45f));
            }
        }

    }


    @Override
    public void setToDestroy(){
        setToDestroy = true;
    }
    public boolean isDestroyed(){
        return destroyed;
    }

}
