/*
 * A projectile sprite that plays a six-frame looping animation while its kinematic Box2D body
 * moves at a fixed speed, then removes that body exactly once. Removal happens after about ten
 * seconds of accumulated update time, or after setToDestroy has flagged it. The constructor builds
 * the animation and sizes the sprite, and defineBullet, an override of the parent's hook, creates
 * the body. Each update then advances the animation, centres the sprite on the body and checks the
 * removal conditions. The destroyed flag is what an owner reads to drop the bullet.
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

public class Jelly extends EnemyBullet {
    /**
     * Set once the body has been removed, so destroyBody never runs twice for the same body.
     */
    boolean destroyed;
    public TextureRegion enemyBullets;
    boolean setToDestroy;

    public Jelly(PlayScreen screen, float x, float y, boolean fireRight){
        super(screen, x, y, fireRight);
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for(int i =0; i < 1; i++) {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/1.png", Texture.class), 0, 0, 140, 165));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/2.png", Texture.class), 0, 0, 140, 165));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/3.png", Texture.class), 0, 0, 140, 165));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/4.png", Texture.class), 0, 0, 140, 165));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/5.png", Texture.class), 0, 0, 140, 165));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/6.png", Texture.class), 0, 0, 140, 165));
        }
        // Six frames at 0.1 s each give a 0.6 s cycle. For example, at stateTime 0.25 the looping
        // key frame is index 2, the third image.
        spitAnimation = new Animation(0.1f,frames);
        frames.clear();

        currentState = previousState = State.FLYING;
        stateTime = 0;
        // The 1.4 by 1.65 size is the 140 by 165 pixel region divided by 100.
        setBounds(x, y, 1.4f,1.65f);
    }

    public enum State{FLYING};
    public State currentState;
    public State previousState;
    public Animation<TextureRegion> spitAnimation;
    float stateTime;

    public TextureRegion getFrame(float dt){


        switch (currentState){
            case FLYING:
            default:
                enemyBullets = spitAnimation.getKeyFrame(stateTime,true);
                break;

        }

        // FLYING is the only state, so stateTime keeps growing, and it is also the clock that
        // update uses for the ten-second lifetime.
        if(currentState == previousState){
            stateTime += dt;
        }else{
            stateTime = 0;
        }

        previousState = currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet(){
        BodyDef bdef = new BodyDef();
        // The body starts 0.05 units ahead of the spawn x in the firing direction and 0.1 units
        // above it.
        bdef.position.set(fireRight ? getX() + 0.05f : getX() - 0.05f, getY()+0.1f);
        bdef.type=BodyDef.BodyType.KinematicBody;
        bdef.gravityScale=0;
        if(!world.isLocked()) {
            b2body = world.createBody(bdef);
        }
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // These are half extents, so the fixture is 1.5 by 1.36 units.
        shape.setAsBox(.75f,.68f);

        fdef.filter.categoryBits=BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = 8194;
        fdef.shape = shape;
        fdef.friction = 0f;
        // Storing the bullet as fixture user data lets contact handling reach this object, for
        // example to call setToDestroy.
        b2body.createFixture(fdef).setUserData(this);
        b2body.setLinearVelocity(new Vector2(4, 0));

    }


    @Override
    public void update(float dt){
        // getFrame advances stateTime by dt.
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
        // With dt at 1/60, the ten-second limit is passed after roughly 600 updates.
        if((stateTime > 10 || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
        }
    }



    @Override
    public void setToDestroy() {setToDestroy = true;}

    public boolean isDestroyed(){return destroyed;}

}
