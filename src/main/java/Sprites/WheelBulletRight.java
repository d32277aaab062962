/*
 * A wheel projectile fired at a random angle. It shows a looping four-frame animation, mirrored
 * horizontally to match fireRight, on a half-gravity circular body that gets one of four fixed
 * launch impulses. update advances stateTime, refreshes the image, follows the body and destroys
 * it once, either after 4 s or after setToDestroy is called. isDestroyed tells the owning shooter
 * when to drop it.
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

public class WheelBulletRight extends EnemyBullet {

    boolean setToDestroy;
    boolean destroyed;
    public Animation<TextureRegion> spitAnimation;
    public TextureRegion enemyBullets;
    float stateTime;
    public State previousState;
    public State currentState;

    public WheelBulletRight(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);

        Array<TextureRegion> frames=new Array<TextureRegion>();
        for(int i=0;i<1;i++){
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/wheelBullet/1.png", Texture.class),0,0,70,70 ));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/wheelBullet/2.png", Texture.class),0,0,70,70 ));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/wheelBullet/3.png", Texture.class),0,0,70,70 ));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/wheel/wheelBullet/4.png", Texture.class),0,0,70,70 ));
        }

        // Four frames at 0.1 s each make a loop of 0.4 s.
        spitAnimation=new Animation(0.1f, frames);
        frames.clear();
        currentState=previousState=State.FLYING;
        stateTime=0;
        setBounds(x, y, 70 / BreedingSeason.PPM, 70 / BreedingSeason.PPM);
    }

    public TextureRegion getFrame(float dt){


        switch (currentState){

            case FLYING:
                enemyBullets=spitAnimation.getKeyFrame(stateTime,true);
                break;
        }
        // The mirroring changes the shared frame region itself, so it is checked on every call. A
        // right-firing bullet clears the X flip and a left-firing one sets it, whichever frame is
        // current.
        if(fireRight && enemyBullets.isFlipX()){
            enemyBullets.flip(true,false);
        }else if(!fireRight && !enemyBullets.isFlipX()){
            enemyBullets.flip(true,false);
        }


        // FLYING is the only state, so stateTime is always kept here; it is advanced in update.
        stateTime=currentState==previousState ? stateTime : 0;
        previousState=currentState;
        return enemyBullets;
    }

    @Override
    public void defineBullet() {
        BodyDef bdef =new BodyDef();
        bdef.position.set(fireRight ? getX()+0.05f : getX()-0.05f,getY()+0.1f);
        bdef.type =BodyDef.BodyType.DynamicBody;
        bdef.gravityScale=0.5f;
        if(!world.isLocked())
            b2body=world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape shape=new CircleShape();
        // The radius is 0.29 world units, larger than the water bullet's 0.13.
        shape.setRadius(0.29f);
        fdef.filter.categoryBits=BreedingSeason.ENEMYBULLET_BIT;
        fdef.filter.maskBits=BreedingSeason.HERO_BIT;

        fdef.shape=shape;
        fdef.friction=0f;
        b2body.createFixture(fdef).setUserData(this);
        // random number from 1 to 4 picks one of four launch directions
        int zufallszahl=(int)(Math.random()*4+1);
        // Math.random()*4+1 lies in [1, 5), and the cast truncates it to 1..4 with equal chance.
        // For example, 0.6 gives 3.4, so 3, which picks the impulse (2.5, 3.5). All four share the
        // 3.5 upward push, and the choice ignores fireRight.
        if(zufallszahl==1)
            b2body.applyLinearImpulse(new Vector2(-2.5f,3.5f), b2body.getWorldCenter(), true);
        else if(zufallszahl==2)
            b2body.applyLinearImpulse(new Vector2(-1f,3.5f), b2body.getWorldCenter(), true);
        else if(zufallszahl==3)
            b2body.applyLinearImpulse(new Vector2(2.5f,3.5f), b2body.getWorldCenter(), true);
        else
            b2body.applyLinearImpulse(new Vector2(1f,3.5f), b2body.getWorldCenter(), true);
    }

    public void update(float dt){
        stateTime+=dt;
        setRegion(getFrame(dt));
        setPosition(b2body.getPosition().x-getWidth()/2, b2body.getPosition().y-getHeight()/2);
        // stateTime advances in update only, so the limit of 4 is reached after 4 s of updates.
        if((stateTime>4 || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed=true;
        }
    }

    /**
     * This only flags the bullet, because the body is destroyed in the next update.
     */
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
