/*
 * Implements the Ptera's projectile: a gravity-free circular body in ENEMYBULLET_BIT that collides
 * only with HERO_BIT. It shows three looping spit frames mirrored by fireRight. Each update moves
 * it straight down at 2.5 units per second. It destroys its own body after 6 seconds or once
 * setToDestroy has been called. The owning Ptera polls isDestroyed to drop it from its list.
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

public class PteraBullet extends EnemyBullet {
    public Animation<TextureRegion> spitAnimation;

    public State previousState;
    public State currentState;
    float stateTime;
    boolean destroyed;
    public TextureRegion enemyBullets;
    boolean setToDestroy;


    public enum State{FLYING}

    public PteraBullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for(int i = 0; i < 1; i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pteraBullet/pterabullet.png", Texture.class), 0, 0, 22, 40));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pteraBullet/pterabullet2.png", Texture.class), 0, 0, 22, 40));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/pteraBullet/pterabullet3.png", Texture.class), 0, 0, 22, 40));
        }
        spitAnimation = new Animation(0.1f, frames);
        frames.clear();

        currentState = previousState = State.FLYING;
        stateTime = 0;

        setBounds(x, y, 0.22f, 0.4f);
    }

    public TextureRegion getFrame(float dt) {
        switch(currentState){
            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);
                break;
            default:
                break;
        }

        // Flips only when the facing is wrong, since flip changes the shared region and flipping
        // every frame would make it flicker.
        if(fireRight && enemyBullets.isFlipX()){
            enemyBullets.flip(true, false);
        } else if(!fireRight && !enemyBullets.isFlipX()){
            enemyBullets.flip(true, false);
        }
        // With a single state this never resets. Time is advanced in update, not here.
        stateTime = currentState == previousState ? stateTime : 0;
        previousState = currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet() {
        BodyDef bdef = new BodyDef();
        // The body starts 0.05 to the firing side of the given x.
        bdef.position.set(fireRight ? this.getX() + 0.05f : this.getX() - 0.05f, getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        // Bodies cannot be created while the world is locked during a physics step.
        if(!world.isLocked()){
            b2body = world.createBody(bdef);
        }
        FixtureDef fdef = new FixtureDef();
        CircleShape shape = new CircleShape();
        // A radius of 0.09 gives a 0.18 circle inside the 0.22 by 0.4 sprite.
        shape.setRadius(0.09f);
        fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;
        fdef.shape = shape;
        fdef.friction = 0;
        b2body.createFixture(fdef).setUserData(this);
        // The initial downward speed of 3 lasts only until the first update, which sets 2.5.
        b2body.setLinearVelocity(new Vector2(0, -3));
    }

    @Override
    public void update(float dt) {
        // stateTime grows by dt per update, so the 6.0 limit is reached after 6 s.
        stateTime += dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        // Destroys the body once, whether from age or from a destroy request.
        if((stateTime > 6.0f || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
        }
        // Speed is only applied to a body that still exists.
        if(!destroyed){
            b2body.setLinearVelocity(new Vector2(0, -2.5f));
        }
    }

    @Override
    public void setToDestroy(){
        // Only sets a flag; the body is destroyed on the next update.
        setToDestroy = true;
    }

    /**
     * The owning Ptera checks this to remove the bullet from its list.
     */
    public boolean isDestroyed(){
        return destroyed;
    }
}
