/*
 * A water projectile that is launched straight up under half gravity and plays a looping
 * five-frame animation. Its image flips upside down once it starts falling. update advances
 * stateTime, refreshes the image through getFrame and follows the body. It destroys the body once,
 * either after 4.5 s or after setToDestroy is called, and isDestroyed lets the owner drop the
 * bullet.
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

public class Waterbullet extends EnemyBullet {

    boolean setToDestroy;
    boolean destroyed;
    public Animation<TextureRegion> spitAnimation;
    public TextureRegion enemyBullets;
    float stateTime;
    public State previousState;
    public State currentState;

    public Waterbullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);

        Array<TextureRegion> frames=new Array<TextureRegion>();
        for(int i=0;i<1;i++){
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/waterballs/1.png"),0,0,35,45 ));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/waterballs/2.png"),0,0,35,45 ));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/waterballs/3.png"),0,0,35,45 ));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/waterballs/4.png"),0,0,35,45 ));
        frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/waterballs/5.png"),0,0,35,45 ));
        }

        // Five frames at 0.1 s each make a loop of 0.5 s.
        spitAnimation=new Animation(0.1f, frames);
        frames.clear();
        currentState=previousState=State.FLYING;
        stateTime=0;
        setBounds(x, y, 35 / BreedingSeason.PPM, 45 / BreedingSeason.PPM);


    }

    /**
     * stateTime is not advanced here. FLYING is the only state, so stateTime is always kept and
     * resetTime is never applied.
     */
    public TextureRegion getFrame(float dt){

        float resetTime=0;
        switch (currentState){

            case FLYING:
                enemyBullets=spitAnimation.getKeyFrame(stateTime,true);
                break;
        }
        // The vertical flip changes the frame region itself, so a flipped frame stays flipped on
        // later loops. The isFlipY check stops it from being flipped back.
        if(b2body.getLinearVelocity().y<0 && !enemyBullets.isFlipY()){
            enemyBullets.isFlipY();
            enemyBullets.flip(false,true);
        }

        stateTime=currentState==previousState ? stateTime : resetTime;
        previousState=currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet() {
        BodyDef bdef =new BodyDef();
        // The spawn point is 0.05 world units toward the firing side and 0.1 above the given
        // position.
        bdef.position.set(fireRight ? getX()+0.05f : getX()-0.05f,getY()+0.1f);
        bdef.type =BodyDef.BodyType.DynamicBody;
        bdef.gravityScale=0.5f;
        if(!world.isLocked())
            b2body=world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape=new CircleShape();
        shape.setRadius(0.13f);
        fdef.filter.categoryBits=BreedingSeason.ENEMYBULLET_BIT;
        // The mask holds only HERO_BIT, so this fixture can collide only with fixtures in the hero
        // category.
        fdef.filter.maskBits=BreedingSeason.HERO_BIT;

        fdef.shape=shape;
        fdef.friction=0f;
        b2body.createFixture(fdef).setUserData(this);
        // The impulse is purely vertical, so fireRight changes only the spawn offset, not the
        // flight direction.
        b2body.applyLinearImpulse(new Vector2(0,5.5f), b2body.getWorldCenter(), true);
    }

    public void update(float dt){
        // stateTime advances here only, so the 4.5 limit is reached after 4.5 s.
        stateTime+=dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x-getWidth()/2, b2body.getPosition().y-getHeight()/2);
        if((stateTime>4.5f || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed=true;
        }
    }

    public void setToDestroy(){
        setToDestroy=true;
    }

    public boolean isDestroyed(){
        return destroyed;
    }

    public enum State {
        FLYING
    }
}
