/*
 * Moves one spit projectile fired by Dilopo. The constructor builds a three-frame looping
 * animation and sizes the sprite. defineBullet creates a gravity-free circle body whose mask
 * admits only the hero category. update advances the clock, keeps the sprite on the body and holds
 * the body at 3 units per second toward its side. After 6 s, or once setToDestroy is called, the
 * next update destroys the body and isDestroyed returns true, which the owning Dilopo uses to drop
 * the bullet.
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

public class DilopoBullet extends EnemyBullet {
    public TextureRegion enemyBullets;
    public enum State {FLYING}
    public Animation<TextureRegion> spitAnimation; //frame animation section
    public State previousState;
    public State currentState;
    boolean destroyed;
    boolean setToDestroy;
    float stateTime;

    public DilopoBullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for(int i = 0; i < 1; i++) {

            //frame animation
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dilopobullet/dilopobullet.png"), 0, 0, 40, 22));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dilopobullet/dilopobullet2.png"), 0, 0, 40, 22));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dilopobullet/dilopobullet3.png"), 0, 0, 40, 22));
        }
        //frame animation access from array and setting duration
        spitAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.FLYING;
        stateTime = 0;
        // The sprite is 0.4 wide and 22/PPM high in world units.
        setBounds(x, y, (float) 4/10, 22/BreedingSeason.PPM);
    }

    public TextureRegion getFrame(float dt){
        switch (currentState) {
            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);
                break;
            default:
                break;
        }

        // Frames stay flipped between calls, so a flip happens only when the frame's facing
        // disagrees with fireRight.
        if(fireRight && enemyBullets.isFlipX()) {
            enemyBullets.flip(true, false);
        }
        else if (!fireRight && !enemyBullets.isFlipX()) {
            enemyBullets.flip(true, false);
        }

        // update has already added dt, so only a state change resets the clock here.
        stateTime = currentState == previousState ? stateTime : 0;
        previousState = currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet() {
        try {
            BodyDef bdef = new BodyDef();
            // The body starts 50/PPM ahead of x in the firing direction and 10/PPM below y.
            bdef.position.set(fireRight ? getX() + 50 / BreedingSeason.PPM : getX() - 50 / BreedingSeason.PPM , getY() - 10 / BreedingSeason.PPM);
            bdef.type = BodyDef.BodyType.DynamicBody;
            bdef.gravityScale = 0;
            b2body = world.createBody(bdef);

            FixtureDef fdef = new FixtureDef();
            CircleShape shape = new CircleShape();
            shape.setRadius(9 / BreedingSeason.PPM);
            fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
            fdef.filter.maskBits = BreedingSeason.HERO_BIT;

            fdef.shape = shape;
            fdef.friction = 0f;
            b2body.createFixture(fdef).setUserData(this);
            b2body.setLinearVelocity(new Vector2(fireRight ? 3 : -3, 0)); //Wurfgeschwindigkeit einstellen
        }
        catch(NullPointerException npe){

        }
    }

    @Override
    public void update(float dt) {
        // This is the only place stateTime grows, and it serves both as the animation clock and as
        // the 6 s lifetime.
        stateTime += dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x-getWidth()/2, b2body.getPosition().y-getHeight()/2);
        // The destroyed guard makes sure the body is destroyed only once.
        if ((stateTime > 6.0f || setToDestroy) && !destroyed) {
            world.destroyBody(b2body);
            destroyed = true;
        }
        if(!destroyed) {
            // The velocity is set again on every step, so the bullet keeps a constant speed
            // whatever it touches.
            b2body.setLinearVelocity(new Vector2(fireRight ? 3 : -3, 0));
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
