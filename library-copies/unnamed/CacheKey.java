package unnamed;

import java.util.Map;

/**
 * 缓存键类，用于标识缓存项
 * 
 * @param key 缓存的键值，用于唯一标识缓存项
 * @param extras 缓存的额外信息，用于存储与缓存相关的元数据
 */ 
public final class CacheKey {
    /** 缓存的键值，用于唯一标识缓存项 */
    public final String key;
    
    /** 缓存的额外信息，用于存储与缓存相关的元数据 */
    public final Map extras;

    /**
     * 构造函数
     * 
     * @param key 缓存的键值，用于唯一标识缓存项
     * @param extras 缓存的额外信息，用于存储与缓存相关的元数据
     */
    public CacheKey(String key, Map extras) {
            this.key = key;
            // The extras map is passed through to0.I when stored; equality and hashing use the
            // stored result.
            this.extras = to0.I(extras);
    }

    /**
     * 比较两个缓存键是否相等
     * 
     * @param obj 要比较的对象
     * @return boolean 如果两个对象相等，则返回true；否则，返回false
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        String otherKey = cacheKey.key;
        return to0.k(this.key, otherKey) && to0.k(this.extras, cacheKey.extras);
    }

    /**
     * 计算缓存键的哈希值
     * 
     * @return int 缓存键的哈希值
     */
    public final int hashCode() {
        // Consistent with equals; a null key would throw here.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    /**
     * 返回缓存键的字符串表示形式
     * 
     * @return String 缓存键的字符串表示形式
     */
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
