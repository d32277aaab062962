/*
 * Implements an animated projectile that flies horizontally at a speed of 4 and removes its body
 * after 8 seconds or once flagged. defineBullet builds a circle body and launches it left or right
 * from the random zufallszahl, while fireRight only decides the spawn offset and which way the
 * image faces. Each update advances the animation clock, copies the body position to the sprite,
 * destroys the body when due and otherwise re-applies the horizontal velocity.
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

public class WheelTrapBullet extends EnemyBullet {

    public TextureRegion enemyBullets;

    public enum State
    {
        FLYING
    }
    public State currentState;
    public State previousState;
    public Animation<TextureRegion> spitAnimation;

    float stateTime;
    boolean destroyed;
    boolean setToDestroy;
    int zufallszahl;

    public WheelTrapBullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for (int i = 0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/trap/1.png", Texture.class),0,0,60,60));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/trap/2.png", Texture.class),0,0,60,60));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/trap/3.png", Texture.class),0,0,60,60));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/trap/4.png", Texture.class),0,0,60,60));
        }
        // At 0.1 seconds per frame, the four frames loop every 0.4 seconds, since getKeyFrame is
        // called with looping on.
        spitAnimation = new Animation(0.1f, frames);
        frames.clear();
        currentState = previousState = State.FLYING;

        stateTime = 0;
        setBounds(x, y, 0.6f, 0.6f);
        // Math.random() lies in [0, 1), so the expression lies in [1, 3) and truncates to 1 or 2,
        // each about equally likely.
        zufallszahl = (int) (Math.random() * 2 +1);
    }

    public TextureRegion getFrame(float dt) {
        switch (currentState) {
            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // The key frame regions keep their flip state between calls, so the flip is toggled only
        // when it disagrees with the direction: unflipped for fireRight, flipped otherwise.
        if (fireRight && enemyBullets.isFlipX())
            enemyBullets.flip(true, false);
        else if (!fireRight && !enemyBullets.isFlipX())
            enemyBullets.flip(true, false);

        stateTime = currentState == previousState ? stateTime : 0;
        previousState = currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet() {
        try {
            BodyDef bdef = new BodyDef();
            bdef.position.set(fireRight ? getX() + 0.2f : getX() - 0.2f, getY());
            bdef.type = BodyDef.BodyType.DynamicBody;
            bdef.gravityScale = 23f;
            b2body = world.createBody(bdef);

            FixtureDef fdef = new FixtureDef();
            CircleShape shape = new CircleShape();
            shape.setRadius(0.22f);
            fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
            fdef.filter.maskBits = 163;

            fdef.shape = shape;
            b2body.createFixture(fdef).setUserData(this);
            // A value of 2 sends the body left at 4 units per second and any other value sends it
            // right; both get a downward impulse of 100.
            if (zufallszahl == 2)
            {
                b2body.setLinearVelocity(new Vector2(-4f, 0));
                b2body.applyLinearImpulse(new Vector2(0, -100f), b2body.getWorldCenter(), true);
            }
            else {
                b2body.setLinearVelocity(new Vector2(4f, 0));
                b2body.applyLinearImpulse(new Vector2(0, -100f), b2body.getWorldCenter(), true);
            }
        }catch (NullPointerException e) {}
    }
    @Override
    public void update(float dt) {
        stateTime += dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        // stateTime grows by dt per update, so the 8 limit is reached after 8 seconds.
        if ( (stateTime > 8 || setToDestroy) && !destroyed) {
            world.destroyBody(b2body);
            destroyed = true;
        }
        // Setting the whole velocity also zeroes its vertical part every update, so the body sinks
        // only by what gravity adds within one step; the destroyed check keeps these calls off a
        // removed body.
        if (!destroyed && zufallszahl == 2)
            b2body.setLinearVelocity(new Vector2(-4f, 0));
        else if ((!destroyed && zufallszahl == 1)){
            b2body.setLinearVelocity(new Vector2(4f, 0));
        }
    }

    @Override
    public void setToDestroy() {
        // Only marks the bullet; the body is removed by the next update, while the shooter stops
        // drawing it at once.
        setToDestroy = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
